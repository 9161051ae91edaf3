// Stands for androidx.compose.animation.core.Animatable (minified): d() is the current value.
package n

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

/** Holds the real Animatable; d() hands an Offset value boxed as a0.b_2, as the recovered code reads it. */
class c_2<T, V : AnimationVector>(@JvmField val real: Animatable<T, V>) {
    fun d(): Any? = real.value.let { if (it is Offset) a0.b_2(it.packedValue) else it }

    val value: T get() = real.value

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring()) =
        real.animateTo(targetValue, animationSpec)

    suspend fun snapTo(targetValue: T) = real.snapTo(targetValue)

    override fun equals(other: Any?) = other is c_2<*, *> && other.real == real

    override fun hashCode() = real.hashCode()
}
