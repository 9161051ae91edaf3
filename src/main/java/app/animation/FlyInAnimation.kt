/*
 * Springs the mascot's position to the target MascotAnimator.motionOf gives for the mood, with
 * slight bounce (damping 0.7).
 */
package app.animation

import androidx.compose.animation.core.spring

suspend fun flyInAnimation(state: Mood, controller: MascotAnimator) {
    val pos = controller.position
    val motion = MascotAnimator.motionOf(state)
    pos.animateTo(
        targetValue = motion,
        animationSpec = spring(
            dampingRatio = 0.7f,
            stiffness = 260f
        )
    )
}
