// Stands for androidx.compose.ui.layout.MeasurePolicy (minified; a column's), holding the real one.
package t

import androidx.compose.ui.layout.MeasurePolicy

open class t_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real, layout.MeasurePolicy {
    override fun equals(other: Any?) = other is t_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
