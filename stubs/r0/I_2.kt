// Stands for androidx.compose.ui.layout.MeasureScope (minified), holding the real one: m0(width, height,
// alignmentLines, placementBlock) is layout(...); the block gets the real Placeable.PlacementScope.
package r0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope

class I_2(@JvmField val real: MeasureScope) : MeasureScope by real {
    @Suppress("UNCHECKED_CAST")
    fun m0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Any?) -> Any?): H_2 =
        H_2(real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(this) })
}
