/*
 * Draws a horizontal track from state held in G1_2. The active end sits at fraction of the width;
 * a rounded segment in startColor runs from just past it to the right edge, and one in endColor
 * runs from the left edge to just before it. Ticks are then drawn through drawer in fillColor or
 * trackColor, skipping any that fall within the gap around the active end. When onTick is set, it
 * receives the right segment's end point, and the last tick is not drawn.
 */
package app.graphics;

import F.G1_2;
import F.s1_2;

public final class SegmentedBarDrawer
extends H2.l_2
implements G2.c_2 {
    public final float gap;
    public final G1_2 stateHolder;
    public final float thickness;
    public final DrawEdgesFn drawer;
    public final G2.e_2 onTick;
    public final long startColor;
    public final long endColor;
    public final long fillColor;
    public final long trackColor;

    public SegmentedBarDrawer(G1_2 stateHolder, long startColor, long endColor, long fillColor, long trackColor, float gap, float thickness, G2.e_2 onTick, DrawEdgesFn drawer) {
        super(1);
        this.stateHolder = stateHolder;
        this.startColor = startColor;
        this.endColor = endColor;
        this.fillColor = fillColor;
        this.trackColor = trackColor;
        this.gap = gap;
        this.thickness = thickness;
        this.onTick = onTick;
        this.drawer = drawer;
    }

    @Override
    public final Object f(Object obj) {
        d0.d_2 scope = (d0.d_2)obj;
        s1_2 defaults = s1_2.a_4;
        G1_2 state = this.stateHolder;
        float[] ticks = state.d;
        float fraction = state.c();
        float trackHeight = scope.q0(state.g.h());
        float zeroSize = scope.l0(0);
        float thumbWidth = scope.q0(state.h.h());
        long start = a.a_2.c(0.0f, a0.b_2.e(scope.w()));
        long end = a.a_2.c(a0.e_2.d(scope.c()), a0.b_2.e(scope.w()));
        float height = scope.N(trackHeight);
        float startX = a0.b_2.d(start);
        // Places the active end at startX + (endX - startX) * fraction. For example, start 0, end
        // 300 and fraction 0.25 give x 75.
        long activeEnd = a.a_2.c((a0.b_2.d(end) - a0.b_2.d(start)) * fraction + startX, a0.b_2.e(scope.w()));
        float startX2 = a0.b_2.d(start);
        long activeStart = a.a_2.c((a0.b_2.d(end) - a0.b_2.d(start)) * 0.0f + startX2, a0.b_2.e(scope.w()));
        float two = 2;
        float cornerRadius = height / two;
        float innerRadius = scope.N(this.thickness);
        float gapWidth = this.gap;
        // Half the space kept free on each side of the current position.
        float gapOffset;
        // The gap is used only when it is positive. gapOffset is then N(gap) plus half of
        // N(thumbWidth); for instance 6 + 8 / 2 = 10.
        if (Float.compare(gapWidth, 0) > 0) {
            scope.N(zeroSize);
            scope.N(gapWidth);
            float halfThumb = scope.N(thumbWidth) / two;
            gapOffset = scope.N(gapWidth) + halfThumb;
        } else {
            gapOffset = 0.0f;
        }
        float activeEndX = a0.b_2.d(activeEnd);
        float limit = a0.b_2.d(end) - gapOffset - cornerRadius;
        G2.e_2 tickCallback = this.onTick;
        // The right segment is drawn only when its length, endX minus activeEndX minus gapOffset,
        // exceeds cornerRadius. For example, activeEnd 150, gapOffset 10 and radius 4 against end
        // 300: 150 < 286, so the segment spans 160 to 300.
        if (activeEndX < limit) {
            float left = a0.b_2.d(activeEnd) + gapOffset;
            float right = a0.b_2.d(end);
            s1_2.d(scope, a.a_2.c(left, 0.0f), K1.w_2.f(right - left, height), this.startColor, innerRadius, cornerRadius);
            if (tickCallback != null) {
                long tickOffset = a.a_2.c(right - cornerRadius, a0.b_2.e(scope.w()));
                tickCallback.invoke(scope, new a0.b_2(tickOffset));
            }
        }
        // The left segment is drawn only when it is wider than cornerRadius. Continuing the
        // example, 150 - 10 = 140 > 4.
        float leftWidth = a0.b_2.d(activeEnd) - gapOffset - 0.0f;
        if (leftWidth > cornerRadius) {
            s1_2.d(scope, a.a_2.c(0.0f, 0.0f), K1.w_2.f(leftWidth, height), this.endColor, cornerRadius, innerRadius);
        }
        // Both tick endpoints are inset by cornerRadius, so tick values 0 and 1 land one radius
        // inside each end of the track.
        long tickStart = a.a_2.c(a0.b_2.d(start) + cornerRadius, a0.b_2.e(start));
        long tickEnd = a.a_2.c(a0.b_2.d(end) - cornerRadius, a0.b_2.e(end));
        a0.b_2.d(activeStart);
        a0.b_2.d(activeStart);
        // Ticks whose x lies within [gapLeft, gapRight], 140 to 160 in the example, are not drawn.
        float gapLeft = a0.b_2.d(activeEnd) - gapOffset;
        float gapRight = a0.b_2.d(activeEnd) + gapOffset;
        int index = 0;
        for (float tick : ticks) {
            int next = index + 1;
            // The last tick is left to the callback when one is set.
            if (tickCallback == null || index != ticks.length - 1) {
                // Values above fraction or below 0 take fillColor and the rest take trackColor.
                // With fraction 0.5, tick 0.75 gets fillColor and tick 0.25 gets trackColor.
                boolean outside = !(!(tick > fraction) && !(tick < 0.0f));
                float tickX = a.a_2.M(Float.intBitsToFloat((int)(tickStart >> 32)), Float.intBitsToFloat((int)(tickEnd >> 32)), tick);
                float tickY = a.a_2.M(Float.intBitsToFloat((int)(tickStart & 0xffffffffL)),
                        Float.intBitsToFloat((int)(tickEnd & 0xffffffffL)), tick);
                long xBits = Float.floatToRawIntBits(tickX);
                // tickX goes in the high 32 bits and tickY in the low 32, and a0.b_2.d of that
                // packed value is paired with the y taken from scope.w().
                long position = a.a_2.c(a0.b_2.d(Float.floatToRawIntBits(tickY) & 0xffffffffL | xBits << 32), a0.b_2.e(scope.w()));
                float positionX = a0.b_2.d(position);
                // Ticks inside the gap around the current position are skipped.
                if (!(positionX >= gapLeft) || !(positionX <= gapRight)) {
                    a0.b_2 offset = new a0.b_2(position);
                    long color = outside ? this.fillColor : this.trackColor;
                    b0.q colorValue = new b0.q(color);
                    this.drawer.c(scope, offset, colorValue);
                }
            }
            index = next;
        }
        return t2.z_2.a;
    }
}
