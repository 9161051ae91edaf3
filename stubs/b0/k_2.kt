// Stands for androidx.compose.ui.graphics.AndroidPath_androidKt (minified): a() is Path().
package b0

import androidx.compose.ui.graphics.Path

object k_2 {
    @JvmStatic
    fun a(): app.graphics2.h_2 = app.graphics2.h_2(Path())
}
