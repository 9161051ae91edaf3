/*
 * Tilts rotation over 230 ms, to -8f when direction is 0 and to 8f for any other value.
 */
package app.animation

import androidx.compose.animation.core.tween

suspend fun shakeOffsetAnimation(controller: MascotAnimator, direction: Int) {
                    controller.rotation.animateTo(
                        targetValue = if (direction == 0) -8f else 8f,
                        animationSpec = tween(
                            durationMillis = 230
                        )
                    )
                }
