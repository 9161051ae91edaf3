// Stands for androidx.compose.ui.node.ComposeUiNode (minified); c is its Companion.
package t0;

public final class j_2 {
    public static final Object c = androidx.compose.ui.node.ComposeUiNode.Companion;

    private j_2() {
    }
}
