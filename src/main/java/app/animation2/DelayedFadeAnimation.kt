/*
 * Returns an effect that replays moveAnimProgress from 0 to 1 over 600 ms, or jumps straight to 1
 * when the fade is skipped.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import n.w_2

fun delayedFadeAnimation(
    reduceAnimations: Long, 
    moveAnimInteraction: Boolean, 
    moveAnimProgress: Animatable<Float, AnimationVector1D>
): suspend CoroutineScope.() -> Unit = effect@{

    // A zero reduceAnimations value or a true moveAnimInteraction skips the fade.
    if (reduceAnimations == 0L || moveAnimInteraction) {
        
        moveAnimProgress.snapTo(1f)
        return@effect 
    }

    moveAnimProgress.snapTo(0f)

    moveAnimProgress.animateTo(1f, tween(600, easing = w_2.b))
}
