// Stands for androidx.compose.ui.layout.ContentScale (minified), holding the real one.
package r0

import androidx.compose.ui.layout.ContentScale

class L_2(@JvmField val real: ContentScale) {
    override fun equals(other: Any?) = other is L_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
