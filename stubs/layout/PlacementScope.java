// Stands for androidx.compose.ui.layout.Placeable.PlacementScope (readable name): place(scope, item, x, y).
package layout;

import androidx.compose.ui.layout.Placeable;

public final class PlacementScope {
    private final Placeable.PlacementScope scope;

    public PlacementScope(Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    public static void place(PlacementScope scope, LayoutItem item, int x, int y) {
        scope.scope.place(item.placeable, x, y, 0f);
    }
}
