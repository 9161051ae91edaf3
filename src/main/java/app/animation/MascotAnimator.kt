package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import kotlin.math.pow
import kotlin.random.Random
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MascotAnimator {
    /** Parpadeo: 0 = ojos abiertos, 1 = cerrados. */
    val blink = Animatable(0f)

    /** Desplazamiento del salto. */
    val jumpOffset = Animatable(0f)

    /** Escala del cuerpo (squash & stretch). */
    val scale = Animatable(1f)

    /** Inclinacion en grados. */
    val tilt = Animatable(0f)

    /** Direccion de la mirada. */
    val gaze = Animatable(Offset(0f, 0f), Offset.VectorConverter)

    /** Progreso de la celebracion. */
    val celebration = Animatable(0f)

    /** Miradas al azar: cada pocos segundos mira hacia abajo y vuelve al centro. */
    suspend fun lookAroundLoop() {
        delay(Random.nextLong(3500L, 7000L))
        while (true) {
            // x is random in [-0.3, 0.3); y = 0.4 looks downward.
            gaze.animateTo(Offset(Random.nextFloat() * 0.6f - 0.3f, 0.4f), tween(260))
            delay(900L)
            gaze.animateTo(Offset(0f, 0f), tween(260))
            delay(Random.nextLong(3500L, 7000L))
        }
    }

    /** Salto: se aplasta, salta y cae con rebote elastico. */
    suspend fun jump(height: Float) {
        scale.animateTo(0.86f, tween(80))
        // The two animateTo calls run one after the other, rising to -height and back with the
        // default spring; returns only after landing.
        coroutineScope {
            jumpOffset.animateTo(-height)
            jumpOffset.animateTo(0f)
        }
        scale.animateTo(0.9f, tween(80))
        // Damping 0.3 overshoots past 1.0 and wobbles before settling.
        scale.animateTo(1.0f, spring(dampingRatio = 0.3f, stiffness = 520f))
    }

    /** Celebracion: reinicia el progreso y lo lleva a 1. */
    suspend fun playCelebration() {
        // Restart from 0 so a repeat call replays even if already at 1.
        celebration.snapTo(0f)
        celebration.animateTo(1.0f, tween(900))
    }

    /** Mirada de cada estado de animo. */
    fun gazeFor(mood: MascotMood): Offset =
        when (mood.ordinal) {
            1 -> Offset(0.15f, 0.55f)
            4 -> Offset(-0.4f, -0.5f)
            5 -> Offset(0.0f, 0.1f)
            else -> Offset(0f, 0f)
        }

    /** Parpadeo continuo a intervalos al azar. */
    suspend fun blinkLoop() {
        // Never returns; stop it by cancelling its coroutine.
        while (true) {
            delay(Random.nextLong(2200L, 5200L))
            blink.animateTo(1.0f, tween(70))
            blink.animateTo(0.0f, tween(70))
        }
    }

    /** Aplica la pose del estado de animo, de golpe o animada. */
    suspend fun applyMood(mood: MascotMood, immediate: Boolean) {
        if (immediate) {
            jumpOffset.snapTo(0.0f)
            scale.snapTo(1.0f)
            tilt.snapTo(if (mood == MascotMood.THINK) -7.0f else 0.0f)
            gaze.snapTo(gazeFor(mood))
            celebration.snapTo(if (mood == MascotMood.CHEER) 1.0f else 0.0f)
            return
        }
        // Runs the three animations in parallel and returns only when all have finished.
        coroutineScope {
            launch { tilt.animateTo(if (mood == MascotMood.THINK) -7.0f else 0.0f) }
            launch { gaze.animateTo(gazeFor(mood)) }
            launch { celebration.animateTo(if (mood == MascotMood.CHEER) 1.0f else 0.0f) }
        }
    }

    // The members above under the names MascotPainter, the effect lambdas and the suspend states
    // use for them
    @JvmField
    val offsetX = n.c_2(blink)

    @JvmField
    val position = n.c_2(gaze)

    @JvmField
    val puffProgress = n.c_2(tilt)

    @JvmField
    val rotation = n.c_2(tilt)

    @JvmField
    val offsetY = n.c_2(jumpOffset)

    /** The idle loops: blinking and glancing around, until cancelled. */
    suspend fun pulse() = coroutineScope {
        launch { blinkLoop() }
        lookAroundLoop()
    }

    /** [animate] carries drawMascot's reduced-motion flag: when set, the pose is applied at once. */
    suspend fun reactTo(mood: Mood, animate: Boolean) = applyMood(mood, immediate = animate)

    suspend fun fadeIn() = playCelebration()

    companion object {
        @JvmStatic
        suspend fun idleLoop(owner: MascotAnimator) = owner.lookAroundLoop()

        @JvmStatic
        suspend fun squash(owner: MascotAnimator, height: Float) = owner.jump(height)

        @JvmStatic
        suspend fun fadeIn(owner: MascotAnimator) = owner.playCelebration()

        /** The position (gaze) target of a mood, under the name the fly-in reads. */
        @JvmStatic
        fun motionOf(mood: Mood): Offset = MascotAnimator().gazeFor(mood)

        /** Ease-out of the sixth power: fast start, long soft landing. */
        @JvmField
        val EASE_OUT_6 = Easing { 1f - (1f - it).pow(6) }
    }
}
