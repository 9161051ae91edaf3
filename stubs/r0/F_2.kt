// Stands for androidx.compose.ui.layout.Measurable (minified), holding the real one: r() is its parentData
// (a Row/Column child's RowColumnParentData comes as a t.M_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.ui.layout.Measurable

class F_2(@JvmField val real: Measurable) {
    fun r(): Any? = real.parentData.let { if (it is RowColumnParentData) t.M_2(it) else it }

    override fun equals(other: Any?) = other is F_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
