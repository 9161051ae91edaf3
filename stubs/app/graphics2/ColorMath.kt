// Stands for androidx.compose.ui.graphics.Color.copy (readable name): copyAlpha(alpha, color).
package app.graphics2

object ColorMath {
    @JvmStatic
    fun copyAlpha(alpha: Float, color: Long): Long = b0.q.b(alpha, color)
}
