/*
 * Returns an effect that springs pieceCountAnimation to 1 with damping ratio 0.42 and stiffness
 * 420; when reduceAnimations is set, the value is left where it is.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

fun conditionalFadeAnimation(reduceAnimations: Boolean, pieceCountAnimation: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    if (!reduceAnimations) {
        pieceCountAnimation.animateTo(1f, spring(0.42f, 420f))
    }
}
