/*
 * Returns an effect that brings globalDragAwayAnimAmount to windowW, jumping there when animations
 * are reduced and otherwise animating from 0 over 700 ms.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import n.w_2

fun sequencedScaleAnimation(reduceAnimations: Boolean, globalDragAwayAnimAmount: Animatable<Float, AnimationVector1D>, windowW: Int): suspend CoroutineScope.() -> Unit = {
    if (reduceAnimations) {
        globalDragAwayAnimAmount.snapTo(windowW.toFloat())
    } else {
        // Resetting to 0 makes every animated run cover the full width.
        globalDragAwayAnimAmount.snapTo(0f)
        globalDragAwayAnimAmount.animateTo(windowW.toFloat(), tween(700, easing = w_2.a))
    }
}
