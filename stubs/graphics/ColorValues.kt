// Stands for androidx.compose.ui.graphics.ColorKt (readable name): Color(long) and Color(int) as packed values.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun colorOf(argb: Int): Long = Color(argb).value.toLong()
}
