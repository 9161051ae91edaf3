// Stands for androidx.compose.ui.layout.MeasurePolicy (minified; a row's); see t.t_2.
package t

import androidx.compose.ui.layout.MeasurePolicy

class O_2(real: MeasurePolicy) : t_2(real)
