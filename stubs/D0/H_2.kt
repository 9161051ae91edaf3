// Stands for androidx.compose.ui.text.TextMeasurer (minified), holding the real one; a(measurer, text,
// style) is measure(text, style).
package D0

import androidx.compose.ui.text.TextMeasurer

class H_2(@JvmField val real: TextMeasurer) {
    override fun equals(other: Any?) = other is H_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun a(measurer: H_2, text: String, style: J_2): F_2 = F_2(measurer.real.measure(text, style.real))
    }
}
