/*
 * Composes the puzzle screen inside a BoxWithConstraints scope. It derives two candidate board
 * sizes from the scope's b() and a() measures, then chooses a side-by-side or a stacked layout.
 * The chosen layout is emitted as a column node. Overlays follow it: a fade badge, mini-session,
 * reminder actions, a celebration dialog, a status line and a sleep panel. Every render call reads
 * the current PlayState afresh from stateHolder.getValue().
 */
package app.play;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.focus.PuzzleWorker;
import app.theme.Spacing;
import kotlin.jvm.functions.Function0;
import functions.Function3;
import jvm.Intrinsics;
import kotlin.Unit;
import t.r_2;
import app.support2.AppSupport;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import unit.Dp;
import widgets.VerticalSpacerKt;

/**
 * Inside BoxWithConstraints — determines wide vs narrow layout.
 */
public final class PuzzleScreenContent implements Function3 {
    public final TrainerViewModel viewModel;
    /**
     * Supplies reducedMotion and is handed on to the board panel, the review actions and the
     * reward dialog.
     */
    public final PlayChrome state;
    /**
     * Read on each use rather than cached, so every section sees whatever PlayState the holder
     * returns at that moment.
     */
    public final I.Z_2 stateHolder;

    public PuzzleScreenContent(TrainerViewModel viewModel, PlayChrome chrome, I.Z_2 stateHolder) {
        this.viewModel = viewModel;
        this.state = chrome;
        this.stateHolder = stateHolder;
    }
    @Override public Object invoke(Object o, Object o2, Object o3) {
        r_2 bwcs = (r_2)o;
        ComposerImpl composer = (ComposerImpl)o2;
        int n1 = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(bwcs, "$this$BoxWithConstraints");
        // When bits 6 of n1 are clear, the flags gain 4 if bwcs changed or 2 if not, and the body
        // is skipped only when the result masked by 19 equals 18. For example, n1 = 16 with bwcs
        // unchanged gives 18 and skips while skipping is allowed. With bwcs changed it gives 20,
        // masked to 16, so the body recomposes.
        if (!((((6 & n1) == 0 ? (composer.changed(bwcs) ? 4 : 2) | n1 : n1) & 19) == 18 && composer.getSkipping())) {
            // Board size when everything is stacked in one column
            Dp dp2 = new Dp(bwcs.b() - Spacing.screenPadding * 2);
            Dp dp3 = new Dp(bwcs.a() - BoardScreens.maxWidth);
            // Keeps the smaller of the two values. With dp2 at 320 and dp3 at 280, f becomes 280.
            float f = dp2.compareTo(dp3) > 0 ? dp3.value : dp2.value;
            // Board size when the side panel sits next to the board
            dp2 = new Dp(bwcs.b() - Spacing.screenPadding * 2 - Spacing.sectionGap - BoardScreens.gapSmall);
            dp3 = new Dp(bwcs.a() - BoardScreens.iconSize);
            // Takes the same minimum as f, but subtracts the extra sectionGap and gapSmall from
            // b() and iconSize from a().
            float f2 = dp2.compareTo(dp3) > 0 ? dp3.value : dp2.value;
            // Wide layout only if the screen is wide enough and the board gets at least 10% bigger
            boolean wide = Float.compare(bwcs.b(), BoardScreens.panelWidth) >= 0 && Float.compare(f2, f * 1.1F) > 0;
            // Only the stacked layout can be compact; it is passed to renderPuzzleArea below.
            boolean compact = !wide && Float.compare(bwcs.a(), BoardScreens.panelWidthWide) < 0;
            U.j_2 companion = U.j_2.a;
            Modifier modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), Spacing.screenPadding, Spacing.contentSpacing);
            U.c_2 alignment = U.b_2.q;
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = t.i_2.c;
            t.t_2 measurePolicy = t.s_2.a(arrangement, alignment, composer, 48);
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts, then applied to it in this order.
            int n3 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            t0.y_2 constructor = t0.i_2.b;
            // On first insertion a new node is created from the constructor; on recomposition the
            // existing node is reused instead.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            t0.h_2 setMeasurePolicy = t0.i_2.e;
            I.b_2.v(setMeasurePolicy, composer, measurePolicy);
            t0.h_2 setCompositionLocals = t0.i_2.d;
            I.b_2.v(setCompositionLocals, composer, compositionLocalMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            // Writes the key hash only on insertion or when the remembered value no longer matches
            // it, which avoids a redundant write on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n3)) {
                C.e_2.s(n3, composer, n3, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.b_2.v(setModifier, composer, modifier2);
            // The streak row comes first in the column in both layouts.
            BoardScreens.renderStreakRow(((PlayState)this.stateHolder.getValue()), this.state, this.viewModel, composer, 0);
            boolean reducedMotion = this.state.reducedMotion;
            // Wide layout: a row spaced by sectionGap holds the board at size f2 beside a weighted
            // column capped at maxContentWidth. That column contains the header, puzzle area and
            // controls.
            if (wide) {
                composer.startReplaceGroup(-1136239667);
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                Modifier modifier3 = androidx.compose.foundation.layout.a_2.j(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true)
                        .then(androidx.compose.foundation.layout.c_2.a), Spacing.contentSpacing, 13);
                t.O_2 measurePolicy2 = t.N_2.a(new t.f_2(Spacing.sectionGap), U.b_2.n, composer, 48);
                int n4 = composer.compoundKeyHash;
                CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                I.b_2.v(setMeasurePolicy, composer, measurePolicy2);
                I.b_2.v(setCompositionLocals, composer, compositionLocalMap2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n4)) {
                    C.e_2.s(n4, composer, n4, setKeyHash);
                }
                I.b_2.v(setModifier, composer, modifier4);
                t.P_2 rowScope = t.P_2.a;
                // Fixes the board to the smaller side-by-side size f2 computed earlier.
                Modifier modifier5 = androidx.compose.foundation.layout.c_2.i(f2).then(androidx.compose.foundation.layout.c_2.b);
                BoardScreens.renderBoardPanel(((PlayState)this.stateHolder.getValue()), this.viewModel, this.state, modifier5, composer, 0);
                Modifier modifier6 = androidx.compose.foundation.layout.c_2.j(t.P_2.a(rowScope, companion, 1.0F), BoardScreens.maxContentWidth);
                t.t_2 measurePolicy3 = t.s_2.a(arrangement, alignment, composer, 48);
                int n5 = composer.compoundKeyHash;
                compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier6);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                I.b_2.v(setMeasurePolicy, composer, measurePolicy3);
                I.b_2.v(setCompositionLocals, composer, compositionLocalMap2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n5)) {
                    C.e_2.s(n5, composer, n5, setKeyHash);
                }
                I.b_2.v(setModifier, composer, modifier7);
                BoardScreens.renderPuzzleHeader(((PlayState)this.stateHolder.getValue()), reducedMotion, composer, 0);
                float columnGap = Spacing.columnGap;
                VerticalSpacerKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.c(companion, columnGap));
                BoardScreens.renderPuzzleArea(((PlayState)this.stateHolder.getValue()), this.viewModel, true, false, composer, 384, 8);
                VerticalSpacerKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.c(companion, columnGap));
                BoardScreens.renderControls(((PlayState)this.stateHolder.getValue()), this.viewModel, true, composer, 384, 0);
                // These three ends close the inner column, then the row, then the replace group,
                // matching the order they were opened.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
            else {
                // Stacked layout: the header, then the board weighted to take the leftover space
                // with fill off, then the puzzle area and controls. These are separated by
                // contentSpacing.
                composer.startReplaceGroup(-1135363886);
                BoardScreens.renderPuzzleHeader(((PlayState)this.stateHolder.getValue()), reducedMotion, composer, 0);
                VerticalSpacerKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.c(companion, Spacing.contentSpacing));
                PlayState playState = (PlayState)this.stateHolder.getValue();
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                BoardScreens.renderBoardPanel(playState, this.viewModel, this.state, ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false), composer, 0);
                VerticalSpacerKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.c(companion, Spacing.contentSpacing));
                BoardScreens.renderPuzzleArea(((PlayState)this.stateHolder.getValue()), this.viewModel, false, compact, composer, 0, 4);
                VerticalSpacerKt.VerticalSpacer(composer, androidx.compose.foundation.layout.c_2.c(companion, Spacing.contentSpacing));
                BoardScreens.renderControls(((PlayState)this.stateHolder.getValue()), this.viewModel, false, composer, 0, 4);
                composer.end(false);
            }
            // Closes the outer column, so everything below is emitted after it rather than inside
            // it.
            composer.end(true);
            UiEvent fadeBadge = ((PlayState)this.stateHolder.getValue()).banner;
            U.e_2 center = U.b_2.e;
            // The badge's modifier is built from U.b_2.e and Spacing.buttonSpacing.
            Modifier modifier9 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.a.a(companion, center), Spacing.buttonSpacing, 13);
            BoardScreens.renderFadeBadge(fadeBadge, modifier9, composer, 0);
            // Each optional overlay sits in its own replace group with a distinct key. The group
            // structure stays the same whether or not the overlay is shown.
            composer.startReplaceGroup(1559167404);
            // The mini-session view is suppressed while a celebration is pending.
            if (((PlayState)this.stateHolder.getValue()).miniSession && ((PlayState)this.stateHolder.getValue()).celebration == null) {
                BoardScreens.renderMiniSession(((PlayState)this.stateHolder.getValue()), this.viewModel, composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(1559169699);
            // The reminder actions yield to both a pending celebration and an active mini-session.
            if (((PlayState)this.stateHolder.getValue()).askReminder && ((PlayState)this.stateHolder.getValue()).celebration == null && !((PlayState)this.stateHolder.getValue()).miniSession) {
                BoardScreens.renderReviewActions(this.viewModel, this.state, composer, 0);
            }
            composer.end(false);
            Celebration celebration = ((PlayState)this.stateHolder.getValue()).celebration;
            composer.startReplaceGroup(1559173163);
            if (celebration != null) {
                // The done callback is remembered and rebuilt only when the viewModel instance
                // changes. It is bound to onCelebrationDone and handed to the reward dialog.
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changedInstance(this.viewModel);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == I.k_2.a) {
                    remembered = new PuzzleWorker(0, this.viewModel, TrainerViewModel.class, "onCelebrationDone", "onCelebrationDone()V", 0, 11);
                    composer.updateRememberedValue(remembered);
                }
                H2.i_2 onDone = (H2.i_2)remembered;
                composer.end(false);
                AppSupport.ChestRewardDialog(celebration, this.state, (Function0)onDone, composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(1559175379);
            // The status line appears only while confirmReveal is set.
            if (((PlayState)this.stateHolder.getValue()).confirmReveal) {
                BoardScreens.renderStatusLine(this.viewModel, composer, 0);
            }
            composer.end(false);
            // The sleep panel is emitted last, after all other overlays, whenever emptyPool is
            // set. It is not wrapped in a replace group.
            if (((PlayState)this.stateHolder.getValue()).emptyPool) {
                BoardScreens.renderSleepPanel(0, composer);
            }
        }
        else {
            // Nothing is emitted here; the composer jumps past the whole group and keeps its
            // earlier content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
