// Stands for an R8-merged placement lambda class (minified), by kind. Kind 1: places the given placeable
// (an r0.P_2) at (0, 0), relative to the layout direction.
package C

import androidx.compose.ui.layout.Placeable

class h_2(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        check(kind == 1) { "C.h_2 kind $kind" }
        with(scope as Placeable.PlacementScope) { (value as r0.P_2).real.placeRelative(0, 0) }
        return Unit
    }
}
