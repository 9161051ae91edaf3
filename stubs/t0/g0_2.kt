// Stands for androidx.compose.ui.node.ObserverModifierNode (minified): f0() is onObservedReadsChanged.
package t0

import androidx.compose.ui.node.ObserverModifierNode

interface g0_2 : ObserverModifierNode {
    fun f0()

    override fun onObservedReadsChanged() = f0()
}
