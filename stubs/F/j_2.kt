// Stands for an R8-merged foundation lambda class (minified). Kind 14 is the vertical grid's slot
// calculation: (density, constraints) -> the cross-axis cell sizes of [a] (the columns) in the
// available width, spaced by [b] (the horizontal arrangement).
package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class j_2(private val kind: Int, @JvmField val a: GridCells, @JvmField val b: Arrangement.Horizontal) :
    Function2<Density, Constraints, List<Int>> {
    override fun invoke(density: Density, constraints: Constraints): List<Int> =
        with(a) { density.calculateCrossAxisCellSizes(constraints.maxWidth, with(density) { b.spacing.roundToPx() }) }

    override fun equals(other: Any?) = other is j_2 && other.kind == kind && other.a == a && other.b == b

    override fun hashCode() = (kind * 31 + a.hashCode()) * 31 + b.hashCode()
}
