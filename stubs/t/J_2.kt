// Stands for androidx.compose.foundation.layout.PaddingValuesImpl (minified; only Kotlin code names it):
// J_2(start, top, end, bottom) in dp.
package t

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias J_2 = PaddingValues

fun J_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
