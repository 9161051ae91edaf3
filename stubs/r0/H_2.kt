// Stands for androidx.compose.ui.layout.MeasureResult (minified), holding the real one.
package r0

import androidx.compose.ui.layout.MeasureResult

class H_2(@JvmField val real: MeasureResult) : MeasureResult by real
