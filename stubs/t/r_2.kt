// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope (minified): b() is maxWidth, a() maxHeight, in dp.
package t

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class r_2(@JvmField val real: BoxWithConstraintsScope) : BoxWithConstraintsScope by real {
    fun b(): Float = real.maxWidth.value

    fun a(): Float = real.maxHeight.value
}
