// Stands for androidx.compose.ui.graphics.RadialGradient (minified): new E_2(colors, center, radius).
package app.graphics2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

/**
 * The intrinsic size stays unspecified here, unlike the library's RadialGradient, which reports
 * twice a finite radius.
 */
class E_2(colors: List<*>, center: Long, radius: Float) : ShaderBrush() {
    private val real = Brush.radialGradient(
        b0.q.colors(colors), Offset(a0.b_2.d(center), a0.b_2.e(center)), radius
    ) as ShaderBrush

    override fun createShader(size: Size) = real.createShader(size)

    override fun equals(other: Any?) = other is E_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
