// Stands for androidx.compose.ui.unit.Constraints (minified), its members as statics over the packed
// value: g maxHeight, h maxWidth, i minHeight, j minWidth, c/d hasBoundedHeight/Width, e/f hasFixedHeight/Width,
// a copy(minWidth, maxWidth, minHeight, maxHeight) with its defaults mask. (Other members are added by their users.)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic fun e(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

    @JvmStatic fun f(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    @JvmStatic
    fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            if (defaults and 1 != 0) c.minWidth else minWidth, if (defaults and 2 != 0) c.maxWidth else maxWidth,
            if (defaults and 4 != 0) c.minHeight else minHeight, if (defaults and 8 != 0) c.maxHeight else maxHeight
        ).value
    }
}
