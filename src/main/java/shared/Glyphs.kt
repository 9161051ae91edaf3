package shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.animation2.Glyph

// The app's glyph icon and star (app.support2.AppSupport) under the names the avatar and streak
// drawing import them by.

@Composable
fun GlyphIcon(glyph: Glyph, modifier: Modifier = Modifier) = app.support2.GlyphIcon(glyph, modifier)

fun DrawScope.drawSparkle(color: Color, radius: Float, center: Offset) =
    app.support2.drawStar(this, color.value.toLong(), radius, center.packedValue)
