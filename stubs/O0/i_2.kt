// Stands for androidx.compose.ui.unit.IntOffset (minified, boxed): i_2(packed) is the boxed IntOffset.
package O0

import androidx.compose.ui.unit.IntOffset

fun i_2(packed: Long): Any = IntOffset(packed)
