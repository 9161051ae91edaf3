// Stands for androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope (readable name).
package layout;

import androidx.compose.ui.layout.BeyondBoundsLayout;

public final class BoundsScope {
    private final BeyondBoundsLayout.BeyondBoundsScope scope;

    public BoundsScope(BeyondBoundsLayout.BeyondBoundsScope scope) {
        this.scope = scope;
    }

    public boolean hasMoreContent() {
        return scope.getHasMoreContent();
    }
}
