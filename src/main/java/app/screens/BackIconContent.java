/*
 * Draws the back arrow inside a button row: c takes the text style from a composition local and
 * hands the arrow character, the palette's primary text colour and that style to F.O1_2.b.
 * Instances are equal when they share the same palette object and kind.
 */
package app.screens;

import I.o_2;

import app.theme.ColorPalette;

/**
 * The back button's content (a TextButton's row): a left-pointing arrow in the palette's text colour.
 * kind only tells the call sites apart.
 */
public final class BackIconContent implements G2.f_2 {
    public final ColorPalette palette;
    public final int kind;

    public BackIconContent(ColorPalette palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object c(Object rowScope, Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When changed masked with 17 is exactly 16 and composer.x() holds, composer.N() runs and
        // no arrow is drawn; any other bit pattern draws it.
        if ((changed & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            D0.J_2 style = ((F.U1_2) composer.k(F.V1_2.a)).f;
            F.O1_2.b("\u2039", null, this.palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
        }
        return t2.z_2.a;
    }

    @Override
    public boolean equals(Object other) {
        // The palette is compared with ==, so an equal palette that is a different object makes
        // the instances unequal.
        return other instanceof BackIconContent && ((BackIconContent) other).palette == palette && ((BackIconContent) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return palette.hashCode() * 31 + kind;
    }
}
