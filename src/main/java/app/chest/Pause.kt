package app.chest

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Snaps the animation to its end value. */
suspend fun Pause(timer: Animatable<Float, AnimationVector1D>) {
    // Jumps to the end without animating and cancels any running animation.
    timer.snapTo(1f)
}
