// Stands for androidx.compose.ui.graphics.ColorKt and RectangleShapeKt (minified, merged): c(argb) is
// Color(long) as a packed value, a is RectangleShape.
package app.graphics2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object F_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()
}
