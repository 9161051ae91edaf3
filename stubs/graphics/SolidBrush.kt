// Stands for androidx.compose.ui.graphics.Color (readable name): the boxed class and Color.Unspecified.
package graphics

import androidx.compose.ui.graphics.Color

class SolidBrush(value: Long) : b0.q(value) {
    companion object {
        @JvmField
        val Unspecified: Long = Color.Unspecified.value.toLong()
    }
}
