// Stands for androidx.compose.foundation.shape.CornerSize (minified): c_2(percent).
package A

import androidx.compose.foundation.shape.CornerSize

class c_2(percent: Int) {
    @JvmField val real: CornerSize = CornerSize(percent)
}
