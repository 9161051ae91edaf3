// Stands for androidx.compose.ui.layout.IntrinsicMeasureScope (minified), holding the real one.
package t0

import androidx.compose.ui.layout.IntrinsicMeasureScope

class M_2(@JvmField val real: IntrinsicMeasureScope) : IntrinsicMeasureScope by real
