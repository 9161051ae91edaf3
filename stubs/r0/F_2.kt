// Stands for androidx.compose.ui.layout.Measurable (minified), holding the real one (an IntrinsicMeasurable
// where intrinsics are asked): d measure, A/e max and H/J min intrinsic width/height, r() is its parentData
// (a Row/Column child's RowColumnParentData comes as a t.M_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class F_2(@JvmField val real: IntrinsicMeasurable) {
    fun r(): Any? = real.parentData.let { if (it is RowColumnParentData) t.M_2(it) else it }

    /** measure(constraints) */
    fun d(constraints: Long): P_2 = P_2((real as Measurable).measure(Constraints(constraints)))

    /** maxIntrinsicWidth(height) */
    fun A(height: Int): Int = real.maxIntrinsicWidth(height)

    /** maxIntrinsicHeight(width) */
    fun e(width: Int): Int = real.maxIntrinsicHeight(width)

    /** minIntrinsicWidth(height) */
    fun H(height: Int): Int = real.minIntrinsicWidth(height)

    /** minIntrinsicHeight(width) */
    fun J(width: Int): Int = real.minIntrinsicHeight(width)

    override fun equals(other: Any?) = other is F_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
