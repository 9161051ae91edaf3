/*
 * Draws a progress bar whose fill is clamped to 0..1 and given a moving sheen. Each change of the
 * clamped value restarts a LaunchedEffect that hands it, the remembered sheen and the last value
 * to progressBarAnimation. BadgeCanvasDraw reads the sheen and progress through lambdas when the
 * Canvas draws.
 */
@file:JvmMultifileClass
@file:JvmName("AppSupport")

package app.support2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import app.animation2.BadgeCanvasDraw
import app.animation2.progressBarAnimation

/**
 * A rounded progress pill (BadgeCanvasDraw): a track, the filled part with a gloss, and a light band
 * sweeping across the fill whenever the progress grows (progressBarAnimation; not with reduced
 * motion, [shine] false).
 */
@Composable
@JvmName("ProgressBar")
fun ProgressBar(progress: Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified, height: Float = 12f, shine: Boolean = true) {
    val fill = if (color.isSpecified) color else MaterialTheme.colorScheme.primary
    val track = MaterialTheme.colorScheme.surfaceVariant
    // Input outside 0..1 is clamped: 1.4 draws as full and -0.2 as empty. The effect keys on the
    // clamped value, so 1.4 followed by 1.6 starts no new run.
    val shown = progress.coerceIn(0f, 1f)
    val sheen = remember { Animatable(1f) }
    // last starts at the value shown on first composition and is remembered across recompositions;
    // each run receives it together with sheen.
    val last = remember { mutableFloatStateOf(shown) }
    LaunchedEffect(shown) { progressBarAnimation(shown, !shine, sheen, last).invoke(this) }
    val draw = BadgeCanvasDraw(
        track.value.toLong(), fill.value.toLong(), animation.AnimatedFloat { sheen.value }, runtime.AnimatedState { shown }
    )
    Canvas(modifier.fillMaxWidth().height(height.dp)) { draw.invoke(drawing.DrawScope(this)) }
}
