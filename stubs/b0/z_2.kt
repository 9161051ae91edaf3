// Stands for androidx.compose.ui.graphics.LinearGradient (minified): new z_2(colors, start, end).
package b0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

class z_2(colors: List<*>, start: Long, end: Long) : ShaderBrush() {
    /**
     * Tile mode stays Clamp, while LinearGradient's constructor accepts others.
     */
    private val real = Brush.linearGradient(
        q.colors(colors), Offset(a0.b_2.d(start), a0.b_2.e(start)), Offset(a0.b_2.d(end), a0.b_2.e(end))
    ) as ShaderBrush

    override fun createShader(size: Size) = real.createShader(size)

    override fun equals(other: Any?) = other is z_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
