/*
 * Returns an effect that runs highlightedAnim from 0 to a computed value and then parks it at
 * Float.MAX_VALUE; square.key is published to durationState before the run starts.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import n.w_2

fun pieceCountAnimation(
    square: Assembly?, 
    reduceAnimations: Boolean, 
    gameMove: Map<*, *>, 
    highlightedAnim: Animatable<Float, AnimationVector1D>, 
    durationState: MutableState<Long>
): suspend CoroutineScope.() -> Unit = effect@{
    if (square == null || reduceAnimations) {
        return@effect
    }
    // The computed Int serves as both the target value and the duration, so the animated value
    // ends equal to the duration in milliseconds.
    val computeSpacing: Int = SpacingCalculator.computeSpacing(
        gameMove.size, 
        square.full
    )
    highlightedAnim.snapTo(0f)
    val key: Long = square.key
    durationState.value = key
    
    highlightedAnim.animateTo(
        targetValue = computeSpacing.toFloat(), 
        animationSpec = tween(computeSpacing, easing = w_2.b)
    )
    highlightedAnim.snapTo(Float.MAX_VALUE)
}
