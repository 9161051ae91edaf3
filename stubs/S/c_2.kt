// Stands for the offset lambdas of compose-animation's slideInVertically (kind 1) / slideOutVertically
// (kind 2) (minified): the full size's height goes through [offsetY] as the y offset.
package S

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Suppress("UNCHECKED_CAST")
fun c_2(offsetY: (Any?) -> Any?, kind: Int): (IntSize) -> IntOffset = { size -> IntOffset(0, offsetY(size.height) as Int) }
