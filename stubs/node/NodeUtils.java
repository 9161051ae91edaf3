// Stands for androidx.compose.ui.node.DelegatableNodeKt (readable name): ownerOf is requireOwner.
package node;

import androidx.compose.ui.node.DelegatableNodeKt;

import app.focus.FocusTarget;
import platform.OwnerView;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static OwnerView ownerOf(FocusTarget target) {
        return new OwnerView(DelegatableNodeKt.requireOwner(target.node));
    }
}
