/*
 * Passes a mood and the animate flag to the controller's reactTo, and wraps that call in an object
 * that starts it on the caller's continuation.
 */
package app.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun stateUpdater(state: Mood, controller: MascotAnimator, animate: Boolean) {
                    controller.reactTo(state, animate = animate)
                }

/** drawMascot's LaunchedEffect(mood, seed, reducedMotion) block: runs [stateUpdater]. */
class StateUpdater(
    private val state: Mood,
    private val controller: MascotAnimator,
    completion: Continuation<Unit>?,
    private val animate: Boolean
) : G2.e_2 {
    /**
     * Starts the call without dispatch and returns COROUTINE_SUSPENDED or its result; a
     * continuation of another type fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { stateUpdater(state, controller, animate) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
