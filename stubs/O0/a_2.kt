// Stands for androidx.compose.ui.unit.Constraints (minified), its members as statics over the packed
// value: g maxHeight, h maxWidth. (Other members are added by their users.)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
}
