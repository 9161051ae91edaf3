// Stands for androidx.compose.ui.graphics.ColorFilter (minified; the painter node's filter type), holding the real one.
package app.graphics2

import androidx.compose.ui.graphics.ColorFilter

open class r_2(@JvmField val real: ColorFilter) {
    override fun equals(other: Any?) = other is r_2 && other.real == real

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()
}
