// Stands for androidx.compose.ui.unit.ConstraintsKt (minified): b(maxWidth, maxHeight, defaults) is
// Constraints(maxWidth = .., maxHeight = ..) (R8 kept the two maxima; defaults bit 1 / bit 3 leave them
// infinite), f constrainWidth, e constrainHeight.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

object b_2 {
    @JvmStatic
    fun b(maxWidth: Int, maxHeight: Int, defaults: Int): Long = Constraints(
        maxWidth = if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (defaults and 8 != 0) Constraints.Infinity else maxHeight
    ).value

    @JvmStatic fun f(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic fun e(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)
}
