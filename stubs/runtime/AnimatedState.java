// Stands for androidx.compose.runtime.State (readable name): getValue() is the current value.
package runtime;

public interface AnimatedState {
    Object getValue();
}
