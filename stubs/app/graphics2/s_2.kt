// Stands for androidx.compose.ui.graphics.ColorFilter (minified), holding the real one.
package app.graphics2

import androidx.compose.ui.graphics.ColorFilter

class s_2(@JvmField val real: ColorFilter) {
    override fun equals(other: Any?) = other is s_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
