/*
 * Paints a pill-shaped progress badge on a canvas. It draws a raised background and, once the lift
 * fraction is positive, a fill covering that fraction of the width, a translucent accent gloss
 * strip and, while the sheen animation is below 1, a band that sweeps across the fill. Sizes and
 * offsets are packed longs with the x or width float bits high and the y or height bits low. Every
 * rounded shape shares one corner radius of half the height.
 */
package app.animation2;

import animation.AnimatedFloat;
import app.graphics2.ColorMath;
import app.support2.CanvasContext;
import app.theme.AppColors;
import common.InlineHelpers;
import core.UnitValue;
import drawing.DrawScope;
import functions.Callback;
import jvm.NullChecks;
import runtime.AnimatedState;
import transform.ScopedTransform;

public final class BadgeCanvasDraw implements Callback {
    public final long $surfaceRaised;
    public final long $borderColor;
    public final AnimatedFloat $lockSheen;
    public final AnimatedState $badgeLift;

    public BadgeCanvasDraw(long surfaceRaised, long borderColor, AnimatedFloat lockSheen, AnimatedState badgeLift) {
        this.$surfaceRaised = surfaceRaised;
        this.$borderColor = borderColor;
        this.$lockSheen = lockSheen;
        this.$badgeLift = badgeLift;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        NullChecks.checkParameter(drawScope, "$this$Canvas");
        // The low 32 bits of the packed size hold the height as float bits.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        float two = 2;
        float radius = height / two;
        // Both corner radii equal half the height, so a 200 × 40 canvas gets 20 and fully round
        // ends.
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        DrawScope.drawRoundRect(drawScope, $surfaceRaised, 0L, 0L, cornerRadius, 246);
        AnimatedState badgeLift = this.$badgeLift;
        // With zero or negative lift only the background is painted.
        if (((Number) badgeLift.getValue()).floatValue() > 0.0F) {
            float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            // For a 200 × 40 canvas and lift 0.5, the fill is 100 wide and 40 high.
            float fillWidth = ((Number) badgeLift.getValue()).floatValue() * width;
            float fillHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
            long fillSize = (long) Float.floatToRawIntBits(fillWidth) << 32 | Float.floatToRawIntBits(fillHeight) & 0xffffffffL;
            DrawScope.drawRoundRect(drawScope, $borderColor, 0L, fillSize, cornerRadius, 242);
            long glossColor = ColorMath.copyAlpha(0.35F, AppColors.accent);
            float glossX = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / two;
            float glossY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.2F;
            long glossXBits = Float.floatToRawIntBits(glossX);
            // The gloss starts at x = height / 2 and y = 0.2 × height, which is 20 and 8 for a
            // badge 40 high.
            long glossOffset = Float.floatToRawIntBits(glossY) & 0xffffffffL | glossXBits << 32;
            float currentWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float glossWidth = ((Number) badgeLift.getValue()).floatValue() * currentWidth
                    - Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
            // The gloss width is the fill width minus the height, floored at 0; with lift 0.1 on
            // 200 × 40 it is 20 − 40, so 0.
            float clampedWidth = glossWidth < 0.0F ? 0.0F : glossWidth;
            float glossHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.22F;
            long clampedBits = Float.floatToRawIntBits(clampedWidth);
            DrawScope.drawRoundRect(drawScope, glossColor, glossOffset, Float.floatToRawIntBits(glossHeight) & 0xffffffffL | clampedBits << 32, cornerRadius, 240);
            AnimatedFloat lockSheen = this.$lockSheen;
            // At sheen 1 or above no band is drawn.
            if (((Number) lockSheen.getValue()).floatValue() < 1.0F) {
                float sheenWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float clipRight = ((Number) badgeLift.getValue()).floatValue() * sheenWidth;
                float bandWidth = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 3.0F;
                // The band is three heights wide and moves linearly from x = −bandWidth at sheen 0
                // to clipRight at sheen 1; for 200 × 40 and lift 0.5 that is −120 to 100.
                float bandX = ((Number) lockSheen.getValue()).floatValue() * (clipRight + bandWidth) + -bandWidth;
                float clipBottom = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                CanvasContext context = drawScope.getDrawContext();
                long previousSize = context.getSize();
                // Saving before clipping and restoring in the finally block keeps the clip from
                // reaching later drawing, even when drawing throws.
                context.getCanvas().save();
                try {
                    // The sheen band is clipped to the filled part of the badge
                    ((CanvasContext) ((ScopedTransform) context.transform).context).getCanvas().clipRect(0.0F, 0.0F, clipRight, clipBottom, 1);
                    long sheenColor = PieceBurst.DEFAULT_COLOR;
                    // The band starts at y = 0 and spans the full height.
                    long bandOffset = (long) Float.floatToRawIntBits(bandX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    float bandHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                    long bandWidthBits = Float.floatToRawIntBits(bandWidth);
                    DrawScope.drawRect(drawScope, sheenColor, bandOffset, Float.floatToRawIntBits(bandHeight) & 0xffffffffL | bandWidthBits << 32, 0.0F, null,
                            120);
                } finally {
                    InlineHelpers.restoreCanvas(context, previousSize);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
