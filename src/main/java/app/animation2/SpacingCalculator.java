/*
 * Holds a motion curve and computes a total spacing from an item count and a shallow flag.
 */
package app.animation2;

import animation.MotionCurve;

public abstract class SpacingCalculator {
    public static final MotionCurve spring = new MotionCurve(0.34F, 1.56F, 0.64F);
    /** The same curve under the name the fade-out effect reads. */
    public static final MotionCurve easing = spring;

    public static int computeSpacing(int n, boolean shallow) {
        int extra = shallow ? 380 : 0;
        int spacingStep = n > 1 ? Math.min(40, (shallow ? 360 : 230) / (n - 1)) : 40;
        int gaps = n - 1;
        // Example: n = 3 gives 40 × 2 + 350 = 430. With shallow set it gives 80 + 380 + 350 = 810,
        // which is above 635, plus 170, for 980.
        return Math.max(spacingStep * (gaps < 0 ? 0 : gaps) + extra + 350, shallow ? (int) (7.0F * 45) + 320 : 0) + (shallow ? 170 : 0);
    }
}
