/*
 * Stores a review, a label and flags, and on invoke draws the refutation for that review via
 * ReviewComposables.showRefutation, with the composer cast from the first argument.
 */
package app.play;

import G2.Function2;
import t2.Unit;

/** Compose lambda adapter. */
public final class ReviewNavCallback implements Function2 {
    public final int caseIndex;
    public final Review review;
    public final String label;
    public final int flags;

    public ReviewNavCallback(Review review, String label, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.review = review;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        I.o_2 composer = (I.o_2) composerArg;
        // All four branches, covering indexes 0, 1, 2 and any other, make the same call with a
        // mask from the stored flags with the lowest bit set, so the case index does not change
        // the result.
        switch (index) {
            case 0:
                int changed = I.b_2.updateChangedFlags(this.flags | 1);
                ReviewComposables.showRefutation(this.review, this.label, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = I.b_2.updateChangedFlags(this.flags | 1);
                ReviewComposables.showRefutation(this.review, this.label, composer, changed);
                return Unit.INSTANCE;
            case 2:
                changed = I.b_2.updateChangedFlags(this.flags | 1);
                ReviewComposables.showRefutation(this.review, this.label, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = I.b_2.updateChangedFlags(this.flags | 1);
                ReviewComposables.showRefutation(this.review, this.label, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
