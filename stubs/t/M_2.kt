// Stands for androidx.compose.foundation.layout.RowColumnParentData (minified; internal there), holding the
// real one: a is the weight.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t

import androidx.compose.foundation.layout.RowColumnParentData

class M_2(@JvmField val real: Any) {
    @JvmField val a: Float = (real as RowColumnParentData).weight
}
