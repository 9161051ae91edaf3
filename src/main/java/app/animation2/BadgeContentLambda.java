/*
 * Re-runs AppSupport.TextButton with its captured text, click action, modifier and enabled flag
 * when the composer restarts that scope.
 */
package app.animation2;

import app.support2.AppSupport;
import core.UnitValue;
import functions.Action;
import functions.BiCallback;
import runtime.ComposeHelpers;
import runtime.Composer;
import ui.Modifier;

public final class BadgeContentLambda implements BiCallback {
    public final String $text;
    public final Action $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$changed1;

    public BadgeContentLambda(String text, Action onClick, Modifier modifier, boolean enabled, int changed, int changed1) {
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be an Integer; a null or other type throws before anything is
        // drawn. The first flag word gets its lowest bit set before
        // ComposeHelpers.updateChangedFlags, while the second flag word passes through unchanged.
        int iX = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        boolean enabled = this.$enabled;
        int changed1 = this.$$changed1;
        AppSupport.TextButton(this.$text, this.$onClick, this.$modifier, enabled, composer, iX, changed1);
        return UnitValue.INSTANCE;
    }
}
