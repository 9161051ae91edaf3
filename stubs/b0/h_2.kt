// Stands for androidx.compose.ui.graphics.Path (minified): h moveTo, g lineTo, j quadraticTo, e cubicTo, d close.
package b0

import androidx.compose.ui.graphics.Path

/** Holds a real Path (made by b0.k_2.a()); the draw adapters hand on [real]. */
open class h_2(@JvmField val real: Path) : Path by real {
    fun h(x: Float, y: Float) = real.moveTo(x, y)

    fun g(x: Float, y: Float) = real.lineTo(x, y)

    fun j(x1: Float, y1: Float, x2: Float, y2: Float) = real.quadraticTo(x1, y1, x2, y2)

    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = real.cubicTo(x1, y1, x2, y2, x3, y3)

    fun d() = real.close()

    companion object {
        /** The real path behind a project path, for real drawing calls. */
        @JvmStatic
        fun unwrap(path: Path): Path = if (path is h_2) path.real else path
    }
}
