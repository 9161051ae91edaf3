// Part of the app.support2.CanvasContext adapter: Canvas.clipRect with the clip op as its raw value
// (0 Difference, 1 Intersect).
package app.support2

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp

object CanvasClips {
    @JvmStatic
    fun clip(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        canvas.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
}
