// Stands for Compose UI's semantics helpers (minified, internal there): i(node) is true when the node
// is not visible (transparent, or marked invisible to the user).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.ui.semantics.SemanticsProperties

object M_2 {
    @JvmStatic fun i(node: A0.p_2): Boolean =
        node.real.isTransparent || node.real.unmergedConfig.contains(SemanticsProperties.InvisibleToUser)
}
