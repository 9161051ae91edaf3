/*
 * Restart block that redraws AppSupport.ProgressBar with the captured size, modifier, color, alpha
 * and enabled flag, using the composer passed in.
 */
package app.animation2;

import app.support2.AppSupport;
import core.UnitValue;
import functions.BiCallback;
import runtime.ComposeHelpers;
import runtime.Composer;
import ui.Modifier;

public final class BadgeSizeLambda implements BiCallback {
    public final float $size;
    public final Modifier $modifier;
    public final long $color;
    public final float $alpha;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$changed1;

    public BadgeSizeLambda(float size, Modifier modifier, long color, float alpha, boolean enabled, int changed, int changed1) {
        this.$size = size;
        this.$modifier = modifier;
        this.$color = color;
        this.$alpha = alpha;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be an Integer, or the cast before this line throws. The first
        // flag word gets its lowest bit set through ComposeHelpers.updateChangedFlags, and the
        // second goes through as captured.
        int iX = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        boolean enabled = this.$enabled;
        int changed1 = this.$$changed1;
        // The arguments keep ProgressBar's order.
        AppSupport.ProgressBar(this.$size, this.$modifier, this.$color, this.$alpha, enabled, composer, iX, changed1);
        return UnitValue.INSTANCE;
    }
}
