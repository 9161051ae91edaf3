// Stands for androidx.compose.ui.semantics.SemanticsNode (minified), holding the real one: g(includeReplaced,
// includeFake) children, c() the coordinator to take bounds from, d.d its unmerged configuration.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

class p_2(@JvmField val real: SemanticsNode) {
    @JvmField val d = Unmerged(Config(real.unmergedConfig))

    fun g(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<p_2> =
        real.getChildren(includeReplacedSemantics, includeFakeNodes, false).map { p_2(it) }

    fun c(): LayoutCoordinates? = real.findCoordinatorToGetBounds()

    class Unmerged(@JvmField val d: Config)

    /** The configuration: c(key) contains, g(key) getOrNull (a ScrollAxisRange comes as an A0.h_2). */
    class Config(@JvmField val real: SemanticsConfiguration) {
        fun c(key: SemanticsPropertyKey<*>): Boolean = real.contains(key)

        fun g(key: SemanticsPropertyKey<*>): Any? = real.getOrNull(key).let { if (it is ScrollAxisRange) h_2(it) else it }
    }

    override fun equals(other: Any?) = other is p_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
