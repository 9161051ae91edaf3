// Stands for androidx.compose.ui.graphics.drawscope.DrawTransform (minified): v rotate, w scale, x translate.
// R8 merged ui's DrawResult into the same class: I_2(kind, flag) makes one, its block in field e.
package F

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class I_2(@JvmField val real: DrawTransform?) {
    /** A DrawResult (the arguments are R8's merged-class ones); e is its draw block. */
    constructor(kind: Int, flag: Boolean) : this(null)

    @JvmField
    var e: Any? = null

    private fun offset(packed: Long) = Offset(a0.b_2.d(packed), a0.b_2.e(packed))

    fun v(degrees: Float, pivot: Long) = real!!.rotate(degrees, offset(pivot))

    fun w(scaleX: Float, scaleY: Float, pivot: Long) = real!!.scale(scaleX, scaleY, offset(pivot))

    fun x(left: Float, top: Float) = real!!.translate(left, top)
}
