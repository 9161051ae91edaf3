// Stands for androidx.compose.runtime.ProvidableCompositionLocal (readable name in ThemeKt):
// new Shape(defaultFactory) = compositionLocalOf(defaultFactory), merge(value) = provides(value).
package runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public class Shape {
    public final ProvidableCompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    public Shape(Function0 defaultFactory) {
        this.real = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Shape(ProvidableCompositionLocal<?> real) {
        this.real = (ProvidableCompositionLocal<Object>) (ProvidableCompositionLocal) real;
    }

    /** A Shape over an existing real local. */
    public static Shape of(ProvidableCompositionLocal<?> real) {
        return new Shape(real);
    }

    /** What a read of this local hands the recovered code: the value itself, or a wrapper of it. */
    public Object convert(Object value) {
        return value;
    }

    public final ProvidedValue<Object> merge(Object value) {
        return real.provides(value);
    }
}
