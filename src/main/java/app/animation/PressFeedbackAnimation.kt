/*
 * Plays a press reaction. A scale pulse is launched in the given scope while this coroutine moves
 * the vertical offset to initialScale and then back to 0.
 */
package app.animation

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun pressFeedbackAnimation(
    scope: CoroutineScope,
    controller: MascotAnimator,
    initialScale: Float
) {
    scope.launch { pulseScaleAnimation(controller) }
    val y = controller.offsetY
    // The two legs take 230 + 210 = 440 ms, the same length as the launched scale pulse, so both
    // motions end at about the same time.
    y.animateTo(
        targetValue = initialScale,
        animationSpec = tween(
            durationMillis = 230,
            easing = LinearOutSlowInEasing
        )
    )
    y.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 210,
            easing = MascotAnimator.EASE_OUT_6
        )
    )
}
