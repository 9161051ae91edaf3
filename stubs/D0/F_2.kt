// Stands for androidx.compose.ui.text.TextLayoutResult (minified), holding the real one; c is its size
// (a packed IntSize: width in the high 32 bits, height in the low 32).
package D0

import androidx.compose.ui.text.TextLayoutResult

class F_2(@JvmField val real: TextLayoutResult) {
    @JvmField
    val c: Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xffffffffL)
}
