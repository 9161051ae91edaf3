// Stands for androidx.compose.ui.text.TextPainterKt.drawText(layout, topLeft) (called from J1.H_2.t).
package D0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.drawText

object TextDrawing {
    @JvmStatic
    fun draw(scope: DrawScope, layout: F_2, topLeft: Long) {
        val s = if (scope is d0.d_2) scope.real else scope
        // The other drawText arguments, such as colour and alpha, keep their library defaults.
        s.drawText(layout.real, topLeft = Offset(a0.b_2.d(topLeft), a0.b_2.e(topLeft)))
    }
}
