// Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (minified), holding the real draw scope:
// c() size (packed), e its DrawContext (S1.s_2; e.d the transform).
package d0

import androidx.compose.ui.graphics.drawscope.DrawScope

class b_2(@JvmField val real: DrawScope) {
    @JvmField
    val e = S1.s_2(real.drawContext)

    fun c(): Long = real.size.packedValue
}
