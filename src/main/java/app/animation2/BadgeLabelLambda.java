/*
 * Restart block for AppSupport.GlyphLabel. When invoked with a composer, it redraws the captured
 * glyph, label, color and content action on the captured empty modifier.
 */
package app.animation2;

import app.support2.AppSupport;
import core.UnitValue;
import functions.Action;
import functions.BiCallback;
import runtime.ComposeHelpers;
import runtime.Composer;
import ui.EmptyModifier;

public final class BadgeLabelLambda implements BiCallback {
    public final Glyph $icon;
    public final String $label;
    public final EmptyModifier $modifier;
    public final long $color;
    public final Action $content;
    public final int $$changed;
    public final int $$changed1;

    public BadgeLabelLambda(Glyph icon, String label, EmptyModifier modifier, long color, Action content, int changed, int changed1) {
        this.$icon = icon;
        this.$label = label;
        this.$modifier = modifier;
        this.$color = color;
        this.$content = content;
        this.$$changed = changed;
        $$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets its lowest bit set before
        // ComposeHelpers.updateChangedFlags; the second is passed through unchanged.
        int iX = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        Glyph icon = this.$icon;
        Action content = this.$content;
        int changed1 = $$changed1;
        // A null or non-Integer second argument fails on the cast before this call, so GlyphLabel
        // is never reached in that case.
        AppSupport.GlyphLabel(icon, this.$label, this.$modifier, this.$color, content, composer, iX, changed1);
        return UnitValue.INSTANCE;
    }
}
