/*
 * Pulses the mascot unless force is set or the mood is SLEEP, and wraps that check in an object
 * that starts it as a coroutine on the caller's continuation.
 */
package app.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun awakeWaiter(state: Mood, controller: MascotAnimator, force: Boolean) {
    if (!force && state != Mood.SLEEP) {
        controller.pulse()
    }
}

/** drawMascot's LaunchedEffect(mood, reducedMotion) block: runs [awakeWaiter]. */
class AwakeWaiter(
    private val state: Mood,
    private val controller: MascotAnimator,
    completion: Continuation<Unit>?,
    private val force: Boolean
) : G2.e_2 {
    /**
     * Starts the check without dispatch and returns COROUTINE_SUSPENDED or its result; a
     * continuation of another type fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { awakeWaiter(state, controller, force) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
