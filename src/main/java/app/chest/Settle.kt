package app.chest

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Snaps the animation back to its start value. */
suspend fun Settle(timer: Animatable<Float, AnimationVector1D>) {
    // Returns to the start without animating and cancels any running animation.
    timer.snapTo(0f)
}
