@file:JvmMultifileClass
@file:JvmName("AppSupport")

package app.support2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import app.animation2.BoardPainter
import app.animation2.Glyph
import app.theme.AppColors
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// The shared widgets the screens draw with. The glyph drawings are BoardPainter's (kind 0); the
// progress pill is in AppSupportProgress.kt.

/** One of the app's drawn glyphs; [tint] colours the parts a glyph draws in the caller's colour. */
@Composable
@JvmName("GlyphIcon")
fun GlyphIcon(glyph: Glyph, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    val color = if (tint.isSpecified) tint else MaterialTheme.colorScheme.onSurface
    val painter = remember(glyph, color) { BoardPainter(glyph, color.value.toLong(), 0) }
    Canvas(modifier.size(24.dp)) { painter.f(d0.d_2.wrap(this)) }
}

/** A glyph followed by a label, in [color]; tapping it runs [onClick] when given. */
@Composable
@JvmName("GlyphLabel")
fun GlyphLabel(glyph: Glyph, label: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, onClick: (() -> Any?)? = null) {
    val textColor = if (color.isSpecified) color else MaterialTheme.colorScheme.onSurface
    Row(
        modifier = if (onClick != null) modifier.clickable { onClick() } else modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GlyphIcon(glyph, Modifier.size(18.dp), color)
        Text(label, color = textColor, style = MaterialTheme.typography.labelLarge)
    }
}

private fun Long.toColor() = Color(toULong())

/** A filled button with [text]; disabled it greys out and ignores taps. */
@Composable
@JvmName("TextButton")
fun TextButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Button(onClick = { onClick() }, modifier = modifier, enabled = enabled) { Text(text) }
}

/** A button in the given colours (unspecified ones follow the theme), with an outline when [borderColor] is set. */
@Composable
@JvmName("ActionButton")
fun ActionButton(
    text: String,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    enabled: Boolean = true,
) {
    val defaults = ButtonDefaults.buttonColors()
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (containerColor.isSpecified) containerColor else defaults.containerColor,
            contentColor = if (contentColor.isSpecified) contentColor else defaults.contentColor,
        ),
        border = if (borderColor.isSpecified) BorderStroke(2.dp, borderColor) else null,
    ) { Text(text) }
}

/** A flame in two tones: the outer flame in [outer], its core in [inner] (glyphs FLAME and FLAME_OFF). */
fun drawTwoTone(scope: DrawScope, outer: Long, inner: Long) {
    val s = if (scope is d0.d_2) scope.real else scope
    val w = s.size.width
    val h = s.size.height
    fun flame(scale: Float): Path = Path().apply {
        val cx = w / 2f
        val bottom = h * (0.5f + 0.42f * scale)
        moveTo(cx, h * (0.5f - 0.46f * scale))
        cubicTo(cx + w * 0.42f * scale, h * (0.5f - 0.05f * scale), cx + w * 0.38f * scale, bottom, cx, bottom)
        cubicTo(cx - w * 0.38f * scale, bottom, cx - w * 0.42f * scale, h * (0.5f - 0.05f * scale), cx, h * (0.5f - 0.46f * scale))
        close()
    }
    s.drawPath(flame(1f), outer.toColor())
    s.drawPath(flame(0.5f).apply { translate(Offset(0f, h * 0.18f)) }, inner.toColor())
}

/** A five-pointed star of [radius] around [center] (a packed Offset), filled with [color]. */
fun drawStar(scope: DrawScope, color: Long, radius: Float, center: Long) {
    val s = if (scope is d0.d_2) scope.real else scope
    val cx = a0.b_2.d(center)
    val cy = a0.b_2.e(center)
    val star = Path()
    for (i in 0 until 10) {
        val r = if (i % 2 == 0) radius else radius * 0.45f
        val a = -PI / 2 + i * PI / 5
        val x = cx + (r * cos(a)).toFloat()
        val y = cy + (r * sin(a)).toFloat()
        if (i == 0) star.moveTo(x, y) else star.lineTo(x, y)
    }
    star.close()
    s.drawPath(star, color.toColor())
}
