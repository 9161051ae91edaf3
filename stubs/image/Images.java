// Stands for androidx.compose.foundation.ImageKt (readable name): Image(painter, modifier, ..., colorFilter) with
// its changed and defaults bits (the real Image's: painter, contentDescription, modifier, alignment,
// contentScale, alpha, colorFilter).
package image;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Images {
    private Images() {
    }

    public static void Image(g0.b_2 painter, Modifier modifier, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale,
            float alpha, app.graphics2.ColorFilterHolder colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter.real, null, U.m_2.unwrap(modifier), alignment, contentScale, alpha, colorFilter == null ? null : colorFilter.real(),
                composer, changed, defaults);
    }
}
