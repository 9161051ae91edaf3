/*
 * Plays the mascot's reaction to a mood. A position fly-in is launched alongside, while this
 * coroutine drives rotation through a mood-specific series of springs and tweens. Each animateTo
 * suspends until its target is reached, so steps inside a branch run one after another. Helpers
 * launched in the given scope run at the same time as these steps. The function can return while
 * those launched jobs are still running.
 */
package app.animation

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun boardAnimationRunner(scope: CoroutineScope, state: Mood, controller: MascotAnimator) {
            // The fly-in is launched, not awaited, so position moves in parallel with every
            // rotation branch below.
            scope.launch { flyInAnimation(state, controller) }
            val t = controller.rotation
            when (state) {
                // IDLE and PLAYING settle rotation back to 0 with a moderately bouncy spring
                // (damping 0.6), and only IDLE then enters the idle loop.
                Mood.IDLE, Mood.PLAYING -> {
                    t.animateTo(
                        targetValue = 0f,
                        animationSpec = spring(
                            dampingRatio = 0.6f,
                            stiffness = 200f
                        )
                    )
                    if (state == Mood.IDLE) MascotAnimator.idleLoop(controller)
                }

                // SLEEP levels rotation quickly, in 120 ms, before squashing by 9f.
                Mood.SLEEP -> {
                    t.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 120
                        )
                    )
                    MascotAnimator.squash(controller, 9f)
                }

                Mood.WIN -> {
                    // WIN starts a fade-in in parallel, then twice launches a shake and runs a
                    // squash. The repeat index picks the direction: 0 tilts to -8f and 1 tilts to
                    // 8f.
                    scope.launch { controllerReset(controller) }
                    repeat(2) {
                        scope.launch { shakeOffsetAnimation(controller, it) }
                        MascotAnimator.squash(controller, 12f)
                    }
                    // Damping 0.4 is lower than IDLE's 0.6, so this final return to 0 bounces
                    // more.
                    t.animateTo(
                        targetValue = 0f,
                        animationSpec = spring(
                            dampingRatio = 0.4f,
                            stiffness = 300f
                        )
                    )
                }

                // THINKING ends tilted at -7f, and nothing in this branch brings it back to 0.
                Mood.THINKING -> {
                    t.animateTo(
                        targetValue = -7f,
                        animationSpec = spring(
                            dampingRatio = 0.5f,
                            stiffness = 200f
                        )
                    )
                }

                Mood.LOSS -> {
                    // Three -6f/6f swings of 65 ms per leg take about 3 × 130 = 390 ms before the
                    // stiff spring back to 0.
                    repeat(3) {
                        t.animateTo(
                            targetValue = -6f,
                            animationSpec = tween(
                                durationMillis = 65
                            )
                        )
                        t.animateTo(
                            targetValue = 6f,
                            animationSpec = tween(
                                durationMillis = 65
                            )
                        )
                    }
                    t.animateTo(
                        targetValue = 0f,
                        animationSpec = spring(
                            dampingRatio = 0.35f,
                            stiffness = 400f
                        )
                    )
                }

                Mood.DRAW -> {
                    // DRAW is slower and wider than LOSS, with three ±9f swings of 170 ms per leg,
                    // about 3 × 340 = 1020 ms.
                    repeat(3) {
                        t.animateTo(
                            targetValue = -9f,
                            animationSpec = tween(
                                durationMillis = 170
                            )
                        )
                        t.animateTo(
                            targetValue = 9f,
                            animationSpec = tween(
                                durationMillis = 170
                            )
                        )
                    }
                    t.animateTo(
                        targetValue = 0f,
                        animationSpec = spring(
                            dampingRatio = 0.5f,
                            stiffness = 250f
                        )
                    )
                }

                // FAIL tilts slowly to 5f over 900 ms and stays there.
                Mood.FAIL -> {
                    t.animateTo(
                        targetValue = 5f,
                        animationSpec = tween(
                            durationMillis = 900
                        )
                    )
                }
            }
        }
