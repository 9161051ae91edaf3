// Stands for androidx.compose.animation.core.Animatable<Float, AnimationVector1D> (readable name; the n.c_2 adapter).
package motion

typealias FloatAnimator = n.c_2<Float, androidx.compose.animation.core.AnimationVector1D>
