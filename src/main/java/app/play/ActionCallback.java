/*
 * Wraps one of three composable calls as a two-argument function taking a composer. invoke casts
 * the first argument to the composer type and, by the stored case index, draws a status badge
 * (case 0), the puzzle header (case 1) or a toggle row (any other index) from the stored flag and
 * value. The value's runtime type has to match the case chosen, or the cast in invoke throws.
 */
package app.play;

import G2.Function2;
import t2.Unit;
import ui.RowKt;

/** Compose lambda adapter. */
public final class ActionCallback implements Function2 {
    public final int caseIndex;
    public final boolean flag;
    public final Object value;

    /**
     * Always picks case 1, so the value given here is drawn by renderPuzzleHeader.
     */
    public ActionCallback(PlayState value, boolean flag, int ignored) {
        this.caseIndex = 1;
        this.value = value;
        this.flag = flag;
    }

    public ActionCallback(boolean flag, Object value, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        I.o_2 composer = (I.o_2) composerArg;
        switch (index) {
            case 0:
                int changed = I.b_2.updateChangedFlags(49);
                BoardScreens.renderStatusBadge(flag, (U.m_2) value, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = I.b_2.updateChangedFlags(1);
                BoardScreens.renderPuzzleHeader((PlayState) value, flag, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = I.b_2.updateChangedFlags(1);
                RowKt.toggleRow(flag, (Function2) value, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
