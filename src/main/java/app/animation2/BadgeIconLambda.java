/*
 * Restart block that calls AppSupport.GlyphIcon again with the captured glyph, modifier and color,
 * forwarding the composer it receives.
 */
package app.animation2;

import app.support2.AppSupport;
import core.UnitValue;
import functions.BiCallback;
import runtime.ComposeHelpers;
import runtime.Composer;
import ui.Modifier;

public final class BadgeIconLambda implements BiCallback {
    public final Glyph $icon;
    public final Modifier $modifier;
    public final long $color;
    public final int $$changed;
    public final int $$changed1;

    public BadgeIconLambda(Glyph icon, Modifier modifier, long color, int changed, int changed1) {
        this.$icon = icon;
        this.$modifier = modifier;
        this.$color = color;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the first flag word before ComposeHelpers.updateChangedFlags; the
        // second word is forwarded as captured.
        int iX = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        long color = this.$color;
        int changed1 = this.$$changed1;
        // The arguments follow GlyphIcon's order: glyph, modifier, color, composer, then both flag
        // words.
        AppSupport.GlyphIcon(this.$icon, this.$modifier, color, composer, iX, changed1);
        return UnitValue.INSTANCE;
    }
}
