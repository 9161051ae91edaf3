/*
 * Paints a round piece as stacked discs. The outer disc and a slightly smaller ring use berry and
 * sun when selected, or faded ink and paper when not. An accent disc sits inside them, and a faint
 * glow outline is drawn on top. Each call paints over the previous one, so the order of the four
 * draws decides what shows.
 */
package app.animation2;

import app.theme.AppColors;
import app.theme.ColorPalette;

public final class PieceDraw implements G2.c_2 {
    public final boolean selected;
    public final ColorPalette palette;
    public final long accent;

    public PieceDraw(boolean selected, ColorPalette palette, long accent) {
        this.selected = selected;
        this.palette = palette;
        this.accent = accent;
    }

    @Override
    public final Object f(Object o) {
        d0.d_2 scope = (d0.d_2) o;
        // Half of the value `a0.e_2.c` derives from the packed canvas size is used as the outer
        // radius.
        float radius = a0.e_2.c(scope.c()) / 2;
        float ring = radius * 0.16F;
        boolean selected = this.selected;
        ColorPalette palette = this.palette;
        d0.d_2.Q(scope, selected ? AppColors.BERRY : b0.q.b(0.4F, palette.ink), radius, 0L, null, 124);
        // With radius 50, ring is 8. This disc is 50 - 2.8 = 47.2, leaving a 2.8-wide band of the
        // outer color, and the accent disc below is 42.
        d0.d_2.Q(scope, selected ? AppColors.SUN : palette.paper, radius - 0.35F * ring, 0L, null, 124);
        float innerRadius = radius - ring;
        d0.d_2.Q(scope, this.accent, innerRadius, 0L, null, 124);
        // Thin outline around the inner disc.
        d0.d_2.Q(scope, b0.q.b(0.18F, palette.glow), innerRadius, 0L, new d0.g(0.04F * radius, 0.0F, 0, 0, null, 30), 108);
        return t2.z_2.a;
    }
}
