// Stands for androidx.compose.ui.text.style.TextAlign (minified, boxed): k_2(3) is TextAlign.Center;
// `real` is the real TextAlign for the Text adapter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N0

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val value: Int) {
    val real: TextAlign get() = TextAlign(value)

    override fun equals(other: Any?) = other is k_2 && other.value == value

    override fun hashCode() = value
}
