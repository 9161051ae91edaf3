/*
 * Returns a coroutine effect that fades a board highlight in, then records the move's target
 * square and a capture flag in shared state before running highlightedAnim.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import app.chess.Square
import kotlinx.coroutines.CoroutineScope
import n.w_2

fun boardHighlightAnimation(
    newValue: MoveAnim?, 
    reduceAnimations: Boolean, 
    highlightAlphaAnim: Animatable<Float, AnimationVector1D>, 
    highlightedAnim: Animatable<Float, AnimationVector1D>, 
    square: MutableState<Square?>, 
    moveAnimProgress: MutableFloatState
): suspend CoroutineScope.() -> Unit = effect@{
    
    // With no move or with reduced motion, the highlight is left fully visible and nothing else
    // changes.
    if (newValue == null || reduceAnimations) {
        highlightAlphaAnim.snapTo(1f)
        return@effect 
    }
    highlightAlphaAnim.snapTo(0f)
    highlightAlphaAnim.animateTo(1f, tween(200, easing = w_2.a))
    val animPair = newValue.pairs.firstOrNull()
    
    // This is null when pairs is empty, because firstOrNull gives null and the safe calls carry it
    // through.
    square.value = (animPair as t2.j_2<*, *>?)?.second as Square?
    moveAnimProgress.floatValue = if (newValue.capture) {
        2f 
    } else {
        1f 
    }
    highlightedAnim.snapTo(0f)
    highlightedAnim.animateTo(440f, tween(440, easing = w_2.b))
    // Parks the value far beyond 440 once the 440 ms run ends.
    highlightedAnim.snapTo(Float.MAX_VALUE)
}
