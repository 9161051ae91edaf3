/*
 * Animates the given value to 1 over 350 ms unless reduced motion is on. Only for a LevelUp
 * celebration, it then waits 1.2 s and calls onDone.
 */
package app.play

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class HintTimerJob(
  private val controller: PlayChrome,
  private val flow: Animatable<Float, AnimationVector1D>,
  private val state: Celebration,
  private val onDone: () -> Unit,
) {
  suspend fun run() {
    if (!controller.reducedMotion) flow.animateTo(1f, tween(350))
    if (state is LevelUp) { delay(1200); onDone() }
  }
}
