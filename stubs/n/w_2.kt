// Stands for androidx.compose.animation.core.EasingKt (minified): a FastOutSlowInEasing, b LinearEasing.
package n

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

object w_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing

    @JvmField
    val b: Easing = LinearEasing
}
