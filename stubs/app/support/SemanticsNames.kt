// Compose ui's LayoutNode semantics member under the older name WorkHelpers' inlined
// SemanticsNode code reads (collapsedSemantics = the node's semanticsConfiguration).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.support

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsConfiguration

val LayoutNode.collapsedSemantics: SemanticsConfiguration?
    get() = semanticsConfiguration
