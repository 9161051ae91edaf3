/*
 * Draws one frame of a chest-opening animation from progress. During the first 30% the chest
 * shakes with decaying strength. After that, burst rises from 0 at 0.3 to 1 at 1.0 and drives
 * twelve rotating rays and a radial glow. The chest is drawn last, transformed by the shake around
 * a pivot near the bottom.
 */
package app.animation2;

import java.util.List;

import game.FenParser;
import app.theme.AppColors;

public final class SparkleDrawer implements G2.c_2 {
    public final float progress;
    public final long color;

    public SparkleDrawer(float progress, long color) {
        this.progress = progress;
        this.color = color;
    }

    @Override
    public final Object f(Object obj) {
        d0.d_2 drawScope = (d0.d_2) obj;
        float progress = this.progress;
        float shake;
        // Decaying shake during the first 30% of the animation
        if (progress < 0.3f) {
            float shakeProgress = progress / 0.3f;
            // The sine runs three full cycles across the shake phase, with amplitude 4 falling
            // linearly to 0. Example: progress 0.075 gives shakeProgress 0.25, sin(1.5π) × 4 = -4,
            // times 0.75 = -3.
            shake = (1 - shakeProgress) * ((float) Math.sin(6 * shakeProgress * 3.141592653589793d) * 4.0f);
        } else {
            shake = 0.0f;
        }
        // Clamped to 0..1. Example: progress 0.65 gives 0.5, and the rays then reach (0.13 + 0.22)
        // × width = 0.35 width.
        float burst = a.a_2.s((progress - 0.3f) / 0.7f, 0.0f, 1.0f);
        long color = this.color;
        if (burst > 0.0f) {
            float centerX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 2;
            // Rays and glow center on the horizontal middle at 45% of the height.
            float centerY = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) * 0.45f;
            long center = (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
            float rayLength = (0.26f * burst + 0.22f) * Float.intBitsToFloat((int) (drawScope.c() >> 32));
            // Twelve thin triangular rays around the center
            for (int i = 0; i < 12; i++) {
                double baseAngle = (i * 3.141592653589793d) / 6;
                // Rays are spaced π/6 apart and the whole fan turns by up to 0.4 radians as burst
                // grows.
                double angle = (burst * 0.4d) + baseAngle;
                b0.h_2 ray = b0.k_2.a();
                ray.h(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)));
                // Each ray is a thin triangle: the center plus two tips 0.12 radians either side
                // of the ray angle, drawn with alpha burst × 0.35.
                ray.g(Float.intBitsToFloat((int) (center >> 32)) + ((float) (Math.cos(angle - 0.12d) * rayLength)), Float.intBitsToFloat((int) (center & 4294967295L)) + ((float) (Math.sin(angle - 0.12d) * rayLength)));
                ray.g(Float.intBitsToFloat((int) (center >> 32)) + ((float) (Math.cos(angle + 0.12d) * rayLength)), Float.intBitsToFloat((int) (center & 4294967295L)) + ((float) (rayLength * Math.sin(angle + 0.12d))));
                ray.d();
                d0.d_2.s(drawScope, ray, b0.q.b(burst * 0.35f, color), null, 60);
            }
            b0.q[] glowColors = new b0.q[2];
            glowColors[0] = new b0.q(b0.q.b(burst * 0.9f, AppColors.whiteColor));
            glowColors[1] = new b0.q(AppColors.plainBackground);
            List gradientColors = u2.k_2.o(glowColors);
            float glowRadius = 0.35f * Float.intBitsToFloat((int) (drawScope.c() >> 32));
            // The glow fades from white at alpha burst × 0.9 to plainBackground over a radius of
            // 0.35 width, centered on the ray center.
            d0.d_2.i0(drawScope, new app.graphics2.E_2(gradientColors, center, glowRadius), 0.35f * Float.intBitsToFloat((int) (drawScope.c() >> 32)), center, null, 120);
        }
        float pivotX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 2;
        float pivotY = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) * 0.9f;
        long pivot = (((long) Float.floatToRawIntBits(pivotX)) << 32) | (Float.floatToRawIntBits(pivotY) & 4294967295L);
        S1.s_2 drawContext = drawScope.a0();
        long size = drawContext.h();
        // Paired with the finally block, which calls C.e_2.u with the saved size, so the transform
        // applied next is undone even if drawChest throws.
        drawContext.g().e();
        try {
            ((F.I_2) drawContext.d).v(shake, pivot);
            FenParser.drawChest(drawScope, burst, color);
            return t2.z_2.a;
        } finally {
            C.e_2.u(drawContext, size);
        }
    }
}
