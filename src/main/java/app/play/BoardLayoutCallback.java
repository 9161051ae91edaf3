/*
 * Stores the arguments for BoardScreens.renderPuzzleArea and replays them whenever it is invoked
 * with a composer. invoke casts the first argument to the composer type, builds the changed mask
 * from the stored flags with the lowest bit set via updateChangedFlags, and passes the stored
 * extra value last, after the composer and mask.
 */
package app.play;

import G2.Function2;
import t2.Unit;

/** Compose lambda adapter. */
public final class BoardLayoutCallback implements Function2 {
    public final PlayState viewModel;
    public final TrainerViewModel controller;
    public final boolean reducedMotion;
    public final boolean visible;
    public final int flags;
    public final int extra;

    public BoardLayoutCallback(PlayState viewModel, TrainerViewModel controller, boolean reducedMotion, boolean visible, int flags, int extra) {
        this.viewModel = viewModel;
        this.controller = controller;
        this.reducedMotion = reducedMotion;
        this.visible = visible;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        I.o_2 composer = (I.o_2) composerArg;
        int changed = I.b_2.updateChangedFlags(this.flags | 1);
        TrainerViewModel controller = this.controller;
        boolean visible = this.visible;
        int extra = this.extra;
        BoardScreens.renderPuzzleArea(this.viewModel, controller, this.reducedMotion, visible, composer, changed, extra);
        return Unit.INSTANCE;
    }
}
