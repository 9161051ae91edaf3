// Stands for androidx.compose.runtime.MutableState (readable name); I.Z_2 is one.
package runtime;

public interface RememberedState extends androidx.compose.runtime.MutableState<Object> {
}
