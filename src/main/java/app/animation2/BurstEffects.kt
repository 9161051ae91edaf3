/*
 * Each effect class turns its captured state into one suspend animation block and runs that block
 * when invoked, handing on the scope and continuation it receives.
 */
package app.animation2

import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation

/**
 * Calls the suspend block through its two-argument function form, so the caller's continuation
 * drives it; the block's return value comes back unchanged.
 */
@Suppress("UNCHECKED_CAST")
private fun run(effect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, scope: Any?, continuation: Any?): Any? =
    (effect as (Any?, Any?) -> Any?)(scope, continuation)

/**
 * Reads the holder's real field as the Float Animatable that the animation blocks drive.
 */
@Suppress("UNCHECKED_CAST")
private fun n.c_2<*, *>.animatable() = real as androidx.compose.animation.core.Animatable<Float, AnimationVector1D>

/** drawPieceBurst's progress effect (delayedPulseAnimation). */
class ProgressEffect(private val progress: n.c_2<*, *>, completion: Continuation<Unit>?) : G2.e_2 {
    // The block is built anew on each invoke, from the Animatable read at that moment.
    override fun invoke(scope: Any?, continuation: Any?): Any? = run(delayedPulseAnimation(progress.animatable()), scope, continuation)
}

/** animateAlpha's effect (conditionalFadeAnimation). */
class AlphaEffect(private val reduceMotion: Boolean, private val alpha: n.c_2<*, *>, completion: Continuation<Unit>?) : G2.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        run(conditionalFadeAnimation(reduceMotion, alpha.animatable()), scope, continuation)
}

/** animateDepth's effect (sequencedScaleAnimation). */
class DepthEffect(private val reduceMotion: Boolean, private val depth: n.c_2<*, *>, private val target: Int, completion: Continuation<Unit>?) :
    G2.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        run(sequencedScaleAnimation(reduceMotion, depth.animatable(), target), scope, continuation)
}
