// Stands for material3's SurfaceKt (minified): a = Surface(modifier, shape, color, contentColor,
// tonalElevation, content) with the real Surface's changed and defaults bits (R8 dropped the two
// parameters the callers leave at their defaults: shadowElevation, border).
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class J1_2 {
    private J1_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        SurfaceAdapterKt.SurfaceAdapter(modifier, shape, color, contentColor, tonalElevation, 0f, null, content, composer, changed,
                defaults | 0x1 << 5 | 0x1 << 6);
    }
}
