// Stands for androidx.compose.animation.core.CubicBezierEasing (readable name). The minifier folded the
// last control value, 1.0 at every call, into the class, so the constructor takes the first three.
package animation;

import androidx.compose.animation.core.CubicBezierEasing;

public final class MotionCurve implements n.s_2 {
    private final CubicBezierEasing real;

    public MotionCurve(float a, float b, float c) {
        this.real = new CubicBezierEasing(a, b, c, 1.0f);
    }

    @Override
    public float transform(float fraction) {
        return real.transform(fraction);
    }
}
