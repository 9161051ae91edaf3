// Stands for androidx.compose.foundation.layout.CrossAxisAlignment as it was: align(size, layoutDirection).
// It hands on to the real align with the child it belongs to and no alignment line before it (0).
package arrangement;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class CrossAxisAlignment {
    private final androidx.compose.foundation.layout.CrossAxisAlignment alignment;
    private final Placeable placeable;

    public CrossAxisAlignment(androidx.compose.foundation.layout.CrossAxisAlignment alignment, Placeable placeable) {
        this.alignment = alignment;
        this.placeable = placeable;
    }

    public int align(int size, LayoutDirection layoutDirection) {
        return alignment.align$foundation_layout(size, layoutDirection, placeable, 0);
    }
}
