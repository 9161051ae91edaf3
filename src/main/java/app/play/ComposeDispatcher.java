/*
 * Routes one two-argument invocation to one of six composables, chosen by the stored case index,
 * and passes the two stored objects as that composable's arguments. What first and second must be
 * therefore depends on the case: each branch casts them, so an object of the wrong type for its
 * index throws ClassCastException on invoke. Every branch casts the first invocation argument to
 * the composer and returns Unit.
 */
package app.play;

import G2.Function1;
import G2.Function2;
import t2.Unit;
import app.theme.Theme;
import app.theme.ThemeKt;
import ui.RowKt;
import ui.ScaffoldKt;
import app.ui2.UiHelpersKt;
import java.util.List;

/** Compose lambda adapter shared by several composables, picked by case index. */
public final class ComposeDispatcher implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public ComposeDispatcher(int ignored, int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        I.o_2 composer = (I.o_2) composerArg;
        // Cases: 0 draws the fade badge, 1 the hint list with a callback, 2 the mini session, 3
        // the app theme around content, 4 entry observation over a store, and any other index the
        // scaffold with a saveable state holder.
        switch (index) {
            case 0:
                int changed = I.b_2.updateChangedFlags(1);
                BoardScreens.renderFadeBadge((UiEvent)first, (U.m_2)second, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = I.b_2.updateChangedFlags(1);
                BoardScreens.renderHintList((List)first, (Function1)second, composer, changed);
                return Unit.INSTANCE;
            case 2:
                changed = I.b_2.updateChangedFlags(1);
                // The local variable shadows the field of the same name, so the first object is
                // read through this.
                TrainerViewModel second = (TrainerViewModel) this.second;
                BoardScreens.renderMiniSession((PlayState)this.first, second, composer, changed);
                return Unit.INSTANCE;
            case 3:
                // Only the theme case passes 49 instead of 1 to updateChangedFlags.
                changed = I.b_2.updateChangedFlags(49);
                Theme currentTheme = (Theme) this.first;
                Q.e_2 content = (Q.e_2) this.second;
                ThemeKt.AppTheme(currentTheme, content, composer, changed);
                return Unit.INSTANCE;
            case 4:
                changed = I.b_2.updateChangedFlags(1);
                S.s_2 store = (S.s_2) this.first;
                List wiring = (List) this.second;
                UiHelpersKt.observeEntries(store, wiring, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = I.b_2.updateChangedFlags(1);
                androidx.compose.runtime.saveable.SaveableStateHolder modifier = (androidx.compose.runtime.saveable.SaveableStateHolder) this.first;
                Q.e_2 content2 = (Q.e_2) this.second;
                ScaffoldKt.drawScaffold(modifier, content2, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
