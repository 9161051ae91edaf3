/*
 * Grows the mascot's scale to 1.07 over 230 ms, then returns it to 1.0 over 210 ms. The 440 ms
 * total matches the offset motion in pressFeedbackAnimation.
 */
package app.animation

suspend fun pulseScaleAnimation(controller: MascotAnimator) {
                val s = controller.scale
                s.animateTo(
                    targetValue = 1.07f,
                    animationSpec = androidx.compose.animation.core.tween(
                        durationMillis = 230
                    )
                )
                s.animateTo(
                    targetValue = 1.0f,
                    animationSpec = androidx.compose.animation.core.tween(
                        durationMillis = 210
                    )
                )
            }
