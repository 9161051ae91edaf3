/*
 * Cancels controller.reviewJob if one is set, then rewrites the shared state flow through a
 * compare-and-set retry loop.
 */
package app.play;

import G2.Function0;
import kotlinx.coroutines.Job;
import t2.Unit;

/** Cancels the running review job and moves the review to the frame after the given one. */
public final class ReviewStepAction implements Function0 {
    public final TrainerViewModel controller;
    public final int step;

    public ReviewStepAction(TrainerViewModel controller, int step) {
        this.controller = controller;
        this.step = step;
    }

    @Override
    public Object invoke() {
        TrainerViewModel controller = this.controller;
        Job pendingReviewJob = controller.reviewJob;
        if (pendingReviewJob != null) {
            pendingReviewJob.cancel(null);
        }
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = controller.state;
        Object expectedValue;
        Object newValue;
        // If another writer changes the state between the read and compareAndSet, the loop rereads
        // it and rebuilds the copy, so that update is not lost.
        do {
            expectedValue = stateFlow.getValue();
            PlayState previous = (PlayState) expectedValue;
            Review review = previous.review;
            // Without a review, the state is written back unchanged.
            if (review != null) {
                // The target frame is step plus one, held within the walk's frames: with 10
                // frames, step 3 gives 4 and step 9 gives 9.
                int stepped = a.a_2.coerceIn(step + 1, 0, review.walk.getFrames().size() - 1);
                // Review mask 13 keeps the engine, takes the new index and sets auto to false,
                // which ends auto-advance.
                previous = PlayState.copy(previous, null, null, null, false, null, null, null, null, null, 0, null, null, false, null, null, null, null, 0, 0, null, 0L, Review.copy$default(review, stepped, null, false, 13), null, null, null, null, 0, false, false, false, false, false, false, 0L, -2097153, 7);
            }
            newValue = previous;
        } while (!stateFlow.compareAndSet(expectedValue, newValue));
        return Unit.INSTANCE;
    }
}
