// Stands for androidx.compose.runtime.internal.ComposableLambda (readable name); Q.e_2 is one.
package composable;

public interface ComposableContent extends androidx.compose.runtime.internal.ComposableLambda {
}
