// Stands for androidx.compose.material3.SliderDefaults (minified): a_4 the instance, c TickSize (dp),
// d = its private DrawScope.drawTrackPath(offset, size, color, startCornerRadius, endCornerRadius) of a
// horizontal track (reached by reflection: the library keeps it private).
package F

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.graphics.drawscope.DrawScope

object s1_2 {
    @JvmField
    val a_4: s1_2 = this

    @JvmField
    val c: Float = SliderDefaults.TickSize.value

    private val drawTrackPath by lazy {
        SliderDefaults::class.java.declaredMethods.first { it.name.startsWith("drawTrackPath-") }.apply { isAccessible = true }
    }

    @JvmStatic
    fun d(scope: DrawScope, offset: Long, size: Long, color: Long, startCornerRadius: Float, endCornerRadius: Float) {
        val real = if (scope is d0.d_2) scope.real else scope
        drawTrackPath.invoke(SliderDefaults, real, Orientation.Horizontal, offset, size, color, startCornerRadius, endCornerRadius)
    }
}
