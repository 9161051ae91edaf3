// Stands for androidx.compose.ui.graphics.ColorKt.toArgb (readable name), on packed colors.
package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
