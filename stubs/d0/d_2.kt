// Stands for androidx.compose.ui.graphics.drawscope.DrawScope (minified): c size, w center, a0 drawContext,
// b density, N Dp.toPx; statics are the draw calls with their defaults mask (bit n = parameter n
// after the receiver left at its default).
package d0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** A DrawScope that hands every call on to the real one; [wrap] makes it. */
open class d_2(@JvmField val real: DrawScope) : DrawScope by real {
    fun c(): Long = real.size.packedValue

    fun w(): Long = real.center.packedValue

    fun a0(): S1.s_2 = S1.s_2(real.drawContext)

    fun b(): Float = real.density

    fun N(dp: Float): Float = with(real) { dp.dp.toPx() }

    /** Float.toDp() (pixels to dp) */
    fun q0(px: Float): Float = with(real) { px.toDp().value }

    /** Int.toDp() (pixels to dp) */
    fun l0(px: Int): Float = with(real) { px.toDp().value }

    companion object {
        @JvmStatic
        fun wrap(scope: DrawScope): d_2 = scope as? d_2 ?: d_2(scope)

        private fun DrawScope.r(): DrawScope = if (this is d_2) real else this

        private fun color(value: Long) = Color(value.toULong())

        private fun offset(packed: Long) = Offset(a0.b_2.d(packed), a0.b_2.e(packed))

        private fun size(packed: Long) = Size(a0.b_2.d(packed), a0.b_2.e(packed))

        private fun style(stroke: g?, default: Boolean): DrawStyle = if (default || stroke == null) Fill else stroke.real

        private fun DrawScope.sizeFrom(topLeft: Offset) = Size(size.width - topLeft.x, size.height - topLeft.y)

        /** drawCircle(color, radius, center, style) */
        @JvmStatic
        fun Q(scope: DrawScope, color: Long, radius: Float, center: Long, style: g?, defaults: Int) = with(scope.r()) {
            // The library's drawCircle also takes alpha, color filter and blend mode. This stub
            // takes none of them, so they stay at their defaults, with alpha 1.
            drawCircle(
                color(color),
                if (defaults and 2 != 0) size.minDimension / 2f else radius,
                if (defaults and 4 != 0) this.center else offset(center),
                style = style(style, defaults and 16 != 0)
            )
        }

        /** drawCircle(brush, radius, center, style) */
        @JvmStatic
        fun i0(scope: DrawScope, brush: Brush, radius: Float, center: Long, style: g?, defaults: Int) = with(scope.r()) {
            drawCircle(
                brush,
                if (defaults and 2 != 0) size.minDimension / 2f else radius,
                if (defaults and 4 != 0) this.center else offset(center),
                style = style(style, defaults and 16 != 0)
            )
        }

        /** drawPath(path, color, style) */
        @JvmStatic
        fun s(scope: DrawScope, path: Path, color: Long, style: g?, defaults: Int) = with(scope.r()) {
            // Alpha, color filter and blend mode stay at the library defaults here too.
            drawPath(b0.h_2.unwrap(path), color(color), style = style(style, defaults and 8 != 0))
        }

        /** drawRect(color, topLeft, size, alpha, style) */
        @JvmStatic
        fun B(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: g?, defaults: Int) =
            with(scope.r()) {
                val origin = if (defaults and 2 != 0) Offset.Zero else offset(topLeft)
                drawRect(
                    color(color), origin, if (defaults and 4 != 0) sizeFrom(origin) else size(size),
                    if (defaults and 8 != 0) 1f else alpha, style(style, defaults and 16 != 0)
                )
            }

        /** drawRect(brush, topLeft, size, alpha, style) */
        @JvmStatic
        fun V(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: g?, defaults: Int) =
            with(scope.r()) {
                val origin = if (defaults and 2 != 0) Offset.Zero else offset(topLeft)
                drawRect(
                    brush, origin, if (defaults and 4 != 0) sizeFrom(origin) else size(size),
                    if (defaults and 8 != 0) 1f else alpha, style(style, defaults and 16 != 0)
                )
            }

        /** drawRoundRect(color, topLeft, size, cornerRadius) */
        @JvmStatic
        fun k(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, defaults: Int) = with(scope.r()) {
            val origin = if (defaults and 2 != 0) Offset.Zero else offset(topLeft)
            // Unlike the library's drawRoundRect, this stub takes no style or alpha, so the
            // rectangle is always filled at full alpha.
            drawRoundRect(
                color(color), origin, if (defaults and 4 != 0) sizeFrom(origin) else size(size),
                if (defaults and 8 != 0) CornerRadius.Zero else CornerRadius(a0.b_2.d(cornerRadius), a0.b_2.e(cornerRadius))
            )
        }

        /** drawOval(color, topLeft, size, style) */
        @JvmStatic
        fun U(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: g?, defaults: Int) = with(scope.r()) {
            val origin = if (defaults and 2 != 0) Offset.Zero else offset(topLeft)
            drawOval(
                color(color), origin, if (defaults and 4 != 0) sizeFrom(origin) else size(size),
                style = style(style, defaults and 16 != 0)
            )
        }

        /** drawLine(color, start, end, strokeWidth) */
        @JvmStatic
        fun l(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, defaults: Int) = with(scope.r()) {
            // The cap, path effect and alpha of the library's drawLine stay at their defaults:
            // butt cap, no effect, alpha 1.
            drawLine(color(color), offset(start), offset(end), if (defaults and 8 != 0) Stroke.HairlineWidth else strokeWidth)
        }

        /** drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style) */
        @JvmStatic
        fun s0(
            scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long,
            style: g?, defaults: Int
        ) = with(scope.r()) {
            val origin = if (defaults and 16 != 0) Offset.Zero else offset(topLeft)
            // Bit 64, the alpha bit, is never read, so the arc is always drawn at alpha 1.
            drawArc(
                color(color), startAngle, sweepAngle, useCenter, origin,
                if (defaults and 32 != 0) sizeFrom(origin) else size(size), style = style(style, defaults and 128 != 0)
            )
        }
    }
}
