// Stands for androidx.compose.runtime.CompositionLocalKt (readable name): provide = CompositionLocalProvider(value, content).
package runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/**
 * Forwards one provided value and content to CompositionLocalProvider.
 */
public final class TextStyleProviders {
    private TextStyleProviders() {
    }

    @SuppressWarnings("unchecked")
    public static void provide(ProvidedValue<?> value, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
