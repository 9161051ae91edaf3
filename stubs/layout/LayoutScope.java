// Stands for androidx.compose.ui.layout.MeasureScope (readable name).
package layout;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Exposes only layoutDirection, while MeasureScope also offers density conversions and layout().
 */
public final class LayoutScope {
    private final MeasureScope scope;

    public LayoutScope(MeasureScope scope) {
        this.scope = scope;
    }

    public LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }
}
