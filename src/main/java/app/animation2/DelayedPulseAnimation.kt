/*
 * Returns an effect that animates progressBarAnimation to 1 over 1500 ms, starting from whatever
 * value it currently holds, with no reset and no skip case.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import n.w_2

fun delayedPulseAnimation(progressBarAnimation: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    progressBarAnimation.animateTo(1f, tween(1500, easing = w_2.b))
}
