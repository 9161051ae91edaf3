// Stands for androidx.compose.ui.graphics.AndroidPath_androidKt (minified, second name): a() is Path().
package app.graphics2

object k_2 {
    @JvmStatic
    fun a(): h_2 = b0.k_2.a()
}
