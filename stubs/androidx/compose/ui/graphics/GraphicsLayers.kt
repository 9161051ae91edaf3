// Part of the androidx.compose.ui.graphics.a_2 adapter (graphicsLayer with the values given, the rest default).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object GraphicsLayers {
    @JvmStatic
    fun layer(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shape: Shape?,
        clip: Boolean
    ): Modifier = modifier.graphicsLayer(
        scaleX = scaleX, scaleY = scaleY, alpha = alpha, translationX = translationX, translationY = translationY,
        shape = shape ?: RectangleShape, clip = clip
    )
}
