// Stands for androidx.compose.ui.layout.Placeable (readable name): its width and parentData, a
// RowColumnParentData seen as arrangement.ItemParentData.
package layout;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.Placeable;

import arrangement.ItemParentData;

public final class LayoutItem {
    public final Placeable placeable;
    public final int width;

    public LayoutItem(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
    }

    public Object parentData() {
        Object data = placeable.getParentData();
        return data instanceof RowColumnParentData ? new ItemParentData((RowColumnParentData) data, placeable) : data;
    }
}
