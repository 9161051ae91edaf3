// Stands for androidx.compose.foundation.layout.ColumnMeasurePolicy: alignment is its horizontalAlignment.
package arrangement;

import androidx.compose.ui.Alignment;

public final class HorizontalPolicy {
    public final Alignment.Horizontal alignment;

    public HorizontalPolicy(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
