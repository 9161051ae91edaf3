// Stands for androidx.compose.ui.node.ComposeUiNode.Companion's factory and setters (readable names).
package node;

public final class NodeOps {
    public static final NodeFactory constructor = () -> t0.i_2.b.invoke();
    public static final NodeSetter setModifier = t0.i_2.c::invoke;
    public static final NodeSetter setCompositionLocalMap = t0.i_2.d::invoke;
    public static final NodeSetter setMeasurePolicy = t0.i_2.e::invoke;
    public static final NodeSetter setCompositeKeyHash = t0.i_2.f::invoke;

    private NodeOps() {
    }
}
