// Stands for androidx.compose.runtime.PersistentCompositionLocalMap (minified).
package I;

import androidx.compose.runtime.CompositionLocal;

/** Wraps the real map; equal when the real maps are, so node updates are skipped as before. */
public final class m0_2 implements runtime.CompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap real;

    private m0_2(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    public static m0_2 wrap(androidx.compose.runtime.CompositionLocalMap map) {
        return map instanceof m0_2 ? (m0_2) map : new m0_2(map);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && real.equals(((m0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
