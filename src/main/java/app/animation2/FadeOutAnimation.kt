/*
 * Returns an effect that fades highlightAlphaAnim to 0 over 380 ms using SpacingCalculator.easing;
 * when reduceAnimations is set, the alpha is left unchanged.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

fun fadeOutAnimation(reduceAnimations: Boolean, highlightAlphaAnim: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    if (!reduceAnimations) {
        highlightAlphaAnim.animateTo(0f, tween(380, easing = SpacingCalculator.easing))
    }
}
