/*
 * Stores the arguments for ReviewComposables.sectionText and replays them on invoke. The stored
 * count serves as the flags for the changed mask, with the lowest bit forced on, and the limit is
 * passed last, after the composer and mask.
 */
package app.play;

import G2.Function2;
import t2.Unit;

/** Compose lambda adapter. */
public final class FlagCallback implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final int count;
    public final int limit;

    public FlagCallback(String text, boolean enabled, boolean selected, int count, int limit) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        I.o_2 composer = (I.o_2) composerArg;
        int changed = I.b_2.updateChangedFlags(this.count | 1);
        boolean selected = this.selected;
        int limit = this.limit;
        ReviewComposables.sectionText(this.text, this.enabled, selected, composer, changed, limit);
        return Unit.INSTANCE;
    }
}
