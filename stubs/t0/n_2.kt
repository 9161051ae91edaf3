// Stands for androidx.compose.ui.node.DrawModifierNode (minified): g0(scope) is draw, a() onMeasureResultChanged.
package t0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

interface n_2 : DrawModifierNode {
    fun g0(scope: H_2)

    fun a() {}

    override fun ContentDrawScope.draw() = g0(H_2(this))

    override fun onMeasureResultChanged() = a()
}
