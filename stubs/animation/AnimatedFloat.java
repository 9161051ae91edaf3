// Stands for androidx.compose.animation.core.Animatable<Float> (readable name): getValue() is the current value.
package animation;

public interface AnimatedFloat {
    Object getValue();
}
