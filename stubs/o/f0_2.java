// Stands for androidx.compose.foundation.OverscrollKt (minified): a = rememberOverscrollEffect().
package o;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.Composer;

public final class f0_2 {
    private f0_2() {
    }

    public static OverscrollEffect a(Composer composer) {
        return OverscrollKt.rememberOverscrollEffect(composer, 0);
    }
}
