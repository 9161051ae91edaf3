// Stands for androidx.compose.animation.core.Easing (minified): a(fraction) is transform.
package n;

public interface s_2 extends androidx.compose.animation.core.Easing {
    default float a(float fraction) {
        return transform(fraction);
    }
}
