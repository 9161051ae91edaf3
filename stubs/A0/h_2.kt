// Stands for androidx.compose.ui.semantics.ScrollAxisRange (minified), holding the real one: a value, b maxValue.
package A0

import androidx.compose.ui.semantics.ScrollAxisRange

class h_2(@JvmField val real: ScrollAxisRange) {
    @JvmField val a: () -> Float = real.value
    @JvmField val b: () -> Float = real.maxValue
}
