// Stands for androidx.compose.ui.layout merged facades (minified): d = LayoutCoordinates.boundsInWindow(),
// given as a Bounds (a left, b top, c right, d bottom); g = Size.times(ScaleFactor). (Other members are added by their users.)
package r0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object W_2 {
    @JvmStatic fun d(coordinates: LayoutCoordinates): Bounds =
        coordinates.boundsInWindow().let { Bounds(it.left, it.top, it.right, it.bottom) }

    /** Size.times(ScaleFactor): packed size and packed scale factor in, packed size out */
    @JvmStatic fun g(size: Long, scaleFactor: Long): Long =
        a0.b_2.of(a0.b_2.d(size) * a0.b_2.d(scaleFactor), a0.b_2.e(size) * a0.b_2.e(scaleFactor))

    class Bounds(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
}
