/*
 * Stores a play state and flags, and on invoke draws either the feedback card (case 0) or the
 * result text (any other index) via BoardScreens. It uses the composer cast from the first
 * argument and a changed mask built from the stored flags with the lowest bit set.
 */
package app.play;

import G2.Function2;
import t2.Unit;

/** Compose lambda adapter. */
public final class RowCallback implements Function2 {
    public final int caseIndex;
    public final PlayState viewModel;
    public final int flags;

    public RowCallback(PlayState viewModel, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        I.o_2 composer = (I.o_2) composerArg;
        switch (index) {
            case 0:
                int changed = I.b_2.updateChangedFlags(this.flags | 1);
                BoardScreens.renderFeedbackCard(this.viewModel, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = I.b_2.updateChangedFlags(this.flags | 1);
                BoardScreens.renderResultText(this.viewModel, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
