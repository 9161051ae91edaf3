// Stands for androidx.compose.ui.graphics.painter.Painter (minified), holding the real painter;
// d(painter, scope, size, alpha, defaults) = draw(size, alpha) into a d0.d_2 (defaults bit 1: alpha 1);
// e() intrinsicSize, c(scope, size, alpha, colorFilter) draw.
package g0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

open class b_2(@JvmField val real: Painter) {
    /** intrinsicSize, packed */
    fun e(): Long = real.intrinsicSize.packedValue

    /** draw(size, alpha, colorFilter) into the scope */
    fun c(scope: DrawScope, size: Long, alpha: Float, colorFilter: app.graphics2.r_2?) {
        with(real) { (if (scope is d0.d_2) scope.real else scope).draw(Size(a0.b_2.d(size), a0.b_2.e(size)), alpha, colorFilter?.real) }
    }

    override fun equals(other: Any?) = other is b_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun d(painter: b_2, scope: d0.d_2, size: Long, alpha: Float, defaults: Int) {
            with(painter.real) {
                scope.real.draw(Size(a0.b_2.d(size), a0.b_2.e(size)), if (defaults and 2 != 0) 1f else alpha)
            }
        }

        /** The same draw for any DrawScope (ChessUtils' Brush.drawInto). */
        @JvmStatic
        fun drawInto(painter: b_2, scope: DrawScope, size: Long, alpha: Float, defaults: Int) {
            val s = if (scope is d0.d_2) scope.real else scope
            with(painter.real) { s.draw(Size(a0.b_2.d(size), a0.b_2.e(size)), if (defaults and 2 != 0) 1f else alpha) }
        }
    }
}
