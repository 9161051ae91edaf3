// Stands for androidx.compose.foundation.shape.CornerSize(percent) (readable name).
package shapes

import androidx.compose.foundation.shape.CornerSize

fun Corner(percent: Int): CornerSize = CornerSize(percent)
