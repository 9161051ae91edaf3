// Stands for androidx.compose.runtime.CompositionLocalMap (readable name).
package runtime;

/** Implemented by I.m0_2, the wrapper the composer adapter hands out. */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
