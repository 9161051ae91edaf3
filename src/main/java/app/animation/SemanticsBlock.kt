package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.PI
import kotlin.math.sin

/**
 * drawMascot's Canvas block. The mascot is drawn in a 100-unit design space (MascotPaths,
 * DotLayouts), scaled to fit the canvas, then lifted by the jump, squashed by the scale (which
 * also breathes by ±2 % over one breath cycle) about its base, and tilted about its middle.
 */
class SemanticsBlock(
    private val mood: Mood,
    private val anim: MascotAnimator,
    private val breath: Float,
    private val zz: Float
) : G2.c_2 {
    override fun f(scope: Any?): Any? {
        val s = scope as d0.d_2
        val unit = s.size.minDimension / 100f
        val breathing = 1f + 0.02f * sin(2f * PI.toFloat() * breath)
        s.withTransform({
            translate((s.size.width - 100f * unit) / 2f, (s.size.height - 100f * unit) / 2f)
            scale(unit, unit, Offset.Zero)
            translate(0f, anim.jumpOffset.value)
            scale(anim.scale.value, anim.scale.value * breathing, Offset(50f, 75f))
            rotate(anim.tilt.value, Offset(50f, 50f))
        }) {
            MascotPainter.drawBody(s)
            MascotPainter.drawFace(s, mood, anim)
            MascotPainter.drawMoodAccent(s, mood, anim, zz)
            val celebration = anim.celebration.value
            if (celebration > 0f && celebration < 1f) {
                MascotPainter.drawSparkles(s, celebration)
            }
        }
        return Unit
    }

    override fun equals(other: Any?) =
        other is SemanticsBlock && other.mood == mood && other.anim === anim && other.breath == breath && other.zz == zz

    override fun hashCode() = ((mood.hashCode() * 31 + anim.hashCode()) * 31 + breath.hashCode()) * 31 + zz.hashCode()
}
