// Stands for material3's Shapes (minified), holding the real one: e is extraLarge (a rounded shape, A.d_2).
package F

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes

class e1(@JvmField val real: Shapes) {
    @JvmField
    val e = A.d_2(real.extraLarge as RoundedCornerShape)
}
