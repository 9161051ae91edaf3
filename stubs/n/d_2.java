// Stands for animation-core top-level functions merged by the minifier: a Animatable(float),
// m rememberInfiniteTransition, e animateFloat, l infiniteRepeatable, o tween, n spring.
package n;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class d_2 {
    private d_2() {
    }

    public static c_2 a(float initialValue) {
        return new c_2(AnimatableKt.Animatable(initialValue, 0.01f));
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); bits of defaults mark arguments left at their default. */
    public static androidx.compose.animation.core.SpringSpec<Object> n(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return AnimationSpecKt.spring((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    public static G_2 m(String label, Composer composer) {
        return new G_2(InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0));
    }

    /** tween(duration, delay, easing); bits of defaults mark arguments left at their default. */
    public static C0_2 o(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return new C0_2(AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? w_2.a : easing));
    }

    /** infiniteRepeatable(animation), restarting at the end of each run. */
    public static InfiniteRepeatableSpec<Float> l(C0_2 animation, int defaults) {
        return animation.repeated(RepeatMode.Restart);
    }

    public static Animated e(G_2 transition, float initialValue, float targetValue, InfiniteRepeatableSpec<Float> spec, String label, Composer composer) {
        return new Animated(InfiniteTransitionKt.animateFloat(transition.real, initialValue, targetValue, spec, label, composer, 0, 0));
    }

    /** The animated value; f is the state the recovered code reads. */
    public static final class Animated {
        public final State<Float> f;

        Animated(State<Float> f) {
            this.f = f;
        }
    }
}
