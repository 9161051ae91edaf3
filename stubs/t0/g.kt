// Stands for androidx.compose.ui.node's DelegatableNodeKt and neighbours (minified, merged): l invalidateDraw,
// u requireLayoutNode (given as its density z and layout direction A), s requireCoordinator(kind) (given as
// its size f, a packed IntSize), r observeReads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode

object g {
    @JvmStatic
    fun l(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic
    fun u(node: DelegatableNode): LayoutNodeView = node.requireLayoutNode().let {
        LayoutNodeView(it.density as? O0.c_2 ?: O0.c_2.Of(it.density), O0.l_2.of(it.layoutDirection))
    }

    @JvmStatic
    fun s(node: DelegatableNode, kind: Int): CoordinatorView = CoordinatorView(node.requireCoordinator(NodeKind<Any>(kind)).size.packedValue)

    @JvmStatic
    fun <T> r(node: T, block: () -> Any?) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads { block() }

    class LayoutNodeView(@JvmField val z: O0.c_2, @JvmField val A: O0.l_2)

    class CoordinatorView(@JvmField val f: Long)
}
