/*
 * Stores the arguments for BoardScreens.renderControls and replays them on invoke. It passes the
 * composer cast from the first argument, a changed mask built from the stored flags with the
 * lowest bit set, and the extra value after the mask.
 */
package app.play;

import G2.Function2;
import t2.Unit;

/** Compose lambda adapter. */
public final class ColumnCallback implements Function2 {
    public final int caseIndex;
    public final PlayState viewModel;
    public final TrainerViewModel controller;
    public final boolean visible;
    public final int flags;
    public final int extra;

    public ColumnCallback(PlayState viewModel, TrainerViewModel controller, boolean visible, int flags, int extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.controller = controller;
        this.visible = visible;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same call with the same arguments, so the stored caseIndex does
        // not change what is drawn.
        switch (caseIndex) {
            case 0: {
                I.o_2 composer = (I.o_2) composerArg;
                int changed = I.b_2.updateChangedFlags(this.flags | 1);
                boolean visible1 = visible;
                int extra1 = extra;
                BoardScreens.renderControls(viewModel, controller, visible1, composer, changed, extra1);
                return Unit.INSTANCE;
            }
            default: {
                I.o_2 composer = (I.o_2) composerArg;
                int changed = I.b_2.updateChangedFlags(this.flags | 1);
                boolean visible2 = visible;
                int extra2 = extra;
                BoardScreens.renderControls(viewModel, controller, visible2, composer, changed, extra2);
                return Unit.INSTANCE;
            }
        }
    }
}
