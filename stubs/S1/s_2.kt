// Stands for androidx.compose.ui.graphics.drawscope.DrawContext (minified): h size, w setSize, g canvas, d transform.
package S1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

class s_2(@JvmField val real: DrawContext) {
    @JvmField
    val d = F.I_2(real.transform)

    fun h(): Long = real.size.packedValue

    fun w(size: Long) {
        real.size = Size(a0.b_2.d(size), a0.b_2.e(size))
    }

    fun g(): CanvasOps = CanvasOps(real.canvas)

    /** The canvas under the minified names: e save, a restore. */
    class CanvasOps(@JvmField val real: Canvas) {
        fun e() = real.save()

        fun a() = real.restore()
    }
}
