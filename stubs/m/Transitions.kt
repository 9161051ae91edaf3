// Stands for compose-animation's enter/exit transition pieces (minified): D_2.a/b fadeIn/fadeOut,
// I_2/J_2 EnterTransitionImpl/ExitTransitionImpl (rebuilt with the public functions: the Impls are private), U_2 TransitionData, S_2 Slide, and `a` = plus.
// They hand out the real types, so NavHost and AnimatedVisibility take them as they are.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object D_2 {
    /** fadeIn(animationSpec); defaults bit 0 leaves the spec at its default (the alpha is always left). */
    @JvmStatic
    fun a(spec: Any?, defaults: Int): EnterTransition = fadeIn(animationSpec(spec, defaults))

    /** fadeOut(animationSpec); defaults as for [a]. */
    @JvmStatic
    fun b(spec: Any?, defaults: Int): ExitTransition = fadeOut(animationSpec(spec, defaults))

    @Suppress("UNCHECKED_CAST")
    private fun animationSpec(spec: Any?, defaults: Int): FiniteAnimationSpec<Float> = when {
        defaults and 1 != 0 || spec == null -> spring(stiffness = 400f)
        spec is n.C0_2 -> spec.real
        else -> spec as FiniteAnimationSpec<Float>
    }
}

/** EnterTransitionImpl(data), built from the data's parts with the public transition functions. */
fun I_2(data: Any): EnterTransition {
    val parts = data as TransitionData
    var transition = EnterTransition.None
    parts.fade?.let { transition += fadeIn(it.animationSpec, it.alpha) }
    parts.slide?.let { transition += slideIn(it.animationSpec, it.slideOffset) }
    parts.changeSize?.let { transition += expandIn(it.animationSpec, it.alignment, it.clip, it.size) }
    parts.scale?.let { transition += scaleIn(it.animationSpec, it.scale, it.transformOrigin) }
    return transition
}

/** ExitTransitionImpl(data), built from the data's parts with the public transition functions. */
fun J_2(data: Any): ExitTransition {
    val parts = data as TransitionData
    var transition = ExitTransition.None
    parts.fade?.let { transition += fadeOut(it.animationSpec, it.alpha) }
    parts.slide?.let { transition += slideOut(it.animationSpec, it.slideOffset) }
    parts.changeSize?.let { transition += shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
    parts.scale?.let { transition += scaleOut(it.animationSpec, it.scale, it.transformOrigin) }
    return transition
}

/** TransitionData(fade, slide, changeSize, scale, hold = false, effectsMap = empty); the mask marks defaults. */
fun U_2(fade: Any?, slide: Any?, changeSize: Any?, scale: Any?, hold: Any?, defaults: Int): Any =
    TransitionData(fade as Fade?, slide as Slide?, changeSize as ChangeSize?, scale as Scale?)

/** Slide(slideOffset, animationSpec). */
@Suppress("UNCHECKED_CAST")
fun S_2(slideOffset: (IntSize) -> IntOffset, animationSpec: Any): Any =
    Slide(slideOffset, animationSpec as FiniteAnimationSpec<IntOffset>)

/** EnterTransition.plus. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** ExitTransition.plus. */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
