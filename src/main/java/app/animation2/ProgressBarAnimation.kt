/*
 * Returns an effect that replays progressBarAnimation from 0 to 1 only when the displayed progress
 * rose above the value last stored in pendingResyncFromScene.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

fun progressBarAnimation(progressBarDisplayProgress: Float, reduceAnimations: Boolean, progressBarAnimation: Animatable<Float, AnimationVector1D>, pendingResyncFromScene: MutableFloatState): suspend CoroutineScope.() -> Unit = {
    val isIncreasing = progressBarDisplayProgress > pendingResyncFromScene.floatValue
    pendingResyncFromScene.floatValue = progressBarDisplayProgress
    if (isIncreasing) {
        if (!reduceAnimations) {
            progressBarAnimation.snapTo(0f)
            // Runs for 650 ms after a 450 ms delay.
            progressBarAnimation.animateTo(1f, tween(650, 450))
        }
    }
}
