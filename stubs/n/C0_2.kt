// Stands for androidx.compose.animation.core.TweenSpec (minified), holding the real one.
package n

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable

class C0_2(@JvmField val real: TweenSpec<Float>) {
    /** infiniteRepeatable(this, repeatMode) */
    fun repeated(repeatMode: RepeatMode): InfiniteRepeatableSpec<Float> = infiniteRepeatable(real, repeatMode)
}
