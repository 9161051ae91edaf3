/*
 * Stores the arguments for ReviewComposables.showReview and replays them on invoke. It passes the
 * composer cast from the first argument, the stored scale before the composer, and a changed mask
 * built from the stored flags with the lowest bit set.
 */
package app.play;

import G2.Function2;
import t2.Unit;

/** Compose lambda adapter. */
public final class ReviewLayoutCallback implements Function2 {
    public final PlayState viewModel;
    public final Review review;
    public final TrainerViewModel controller;
    public final float scale;
    public final int flags;

    public ReviewLayoutCallback(PlayState viewModel, Review review, TrainerViewModel controller, float scale, int flags) {
        this.viewModel = viewModel;
        this.review = review;
        this.controller = controller;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        I.o_2 composer = (I.o_2) composerArg;
        int changed = I.b_2.updateChangedFlags(this.flags | 1);
        TrainerViewModel controller = this.controller;
        float scale = this.scale;
        ReviewComposables.showReview(this.viewModel, this.review, controller, scale, composer, changed);
        return Unit.INSTANCE;
    }
}
