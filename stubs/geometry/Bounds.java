// Stands for androidx.compose.ui.geometry.Rect (readable name): the boxed rect.
package geometry;

import androidx.compose.ui.geometry.Rect;

public final class Bounds {
    public final Rect rect;

    public Bounds(Rect rect) {
        this.rect = rect;
    }
}
