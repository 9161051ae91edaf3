// Stands for androidx.compose.animation.core.AnimatableKt (readable name): create = Animatable(float).
package motion

object Animators {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(initialValue: Float): FloatAnimator = n.d_2.a(initialValue) as FloatAnimator
}
