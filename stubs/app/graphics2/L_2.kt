// Stands for androidx.compose.ui.graphics.SolidColor (minified): a Brush of one packed color.
package app.graphics2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class L_2(color: Long) {
    @JvmField val real: Brush = SolidColor(Color(color.toULong()))

    override fun equals(other: Any?) = other is L_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
