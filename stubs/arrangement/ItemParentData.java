// Stands for androidx.compose.foundation.layout.RowColumnParentData of one child: its crossAxisAlignment.
package arrangement;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.Placeable;

/**
 * Unlike the library, this binds each child's cross-axis alignment to its own Placeable.
 */
public final class ItemParentData {
    public final CrossAxisAlignment crossAxisAlignment;

    public ItemParentData(RowColumnParentData data, Placeable placeable) {
        androidx.compose.foundation.layout.CrossAxisAlignment alignment = data.getCrossAxisAlignment();
        crossAxisAlignment = alignment != null ? new CrossAxisAlignment(alignment, placeable) : null;
    }
}
