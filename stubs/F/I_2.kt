// Stands for androidx.compose.ui.graphics.drawscope.DrawTransform (minified): v rotate, w scale, x translate.
package F

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class I_2(@JvmField val real: DrawTransform) {
    private fun offset(packed: Long) = Offset(a0.b_2.d(packed), a0.b_2.e(packed))

    fun v(degrees: Float, pivot: Long) = real.rotate(degrees, offset(pivot))

    fun w(scaleX: Float, scaleY: Float, pivot: Long) = real.scale(scaleX, scaleY, offset(pivot))

    fun x(left: Float, top: Float) = real.translate(left, top)
}
