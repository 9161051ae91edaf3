/*
 * Returns an effect that animates globalDragAwayAnimAmount to 1 over 420 ms, but only when a move
 * is present and animations are not reduced.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.chess.Move
import kotlinx.coroutines.CoroutineScope
import n.w_2

fun gatedFadeInAnimation(moveAnimation: Move?, reduceAnimations: Boolean, globalDragAwayAnimAmount: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    if (moveAnimation != null) {
        if (!reduceAnimations) {
            // There is no reset first, so the animation continues from the current value.
            globalDragAwayAnimAmount.animateTo(1f, tween(420, easing = w_2.b))
        }
    }
}
