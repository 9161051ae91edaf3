// Stands for foundation's RoundedCornerShapeKt (minified): field a = CircleShape, a(dp) =
// RoundedCornerShape(dp).
package A

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: d_2 = d_2(RoundedCornerShape(50))

    @JvmStatic fun a(size: Float): d_2 = d_2(RoundedCornerShape(size.dp))
}
