/*
 * Builds the play screen's stat chip and gives Java callers lowercase names for the shared
 * widgets. StatChip lays out a pill-shaped row on the surface-variant colour, holding the glyph
 * tinted by color and the value text, and makes the whole row clickable. The three functions below
 * pass every argument, composer and bitmasks included, straight on to widgets.Widgets and add
 * nothing of their own.
 */
@file:JvmMultifileClass
@file:JvmName("AppSupport")

package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.animation2.Glyph

/**
 * A chip of an icon and a number (the play screen's streak), tapping it calls [onClick]; [label]
 * follows the number when given, [color] tints the icon.
 */
@Composable
@JvmName("StatChip")
fun StatChip(glyph: Glyph, value: String, label: String? = null, color: Color = Color.Unspecified, onClick: () -> Unit) {
    // Clickable comes before padding, so the padded area is part of the tap target; the 50 percent
    // corner radius turns the short ends into half circles.
    Row(
        modifier = Modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(50)).clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GlyphIcon(glyph, Modifier.size(18.dp), color)
        // A value of "7" with label "days" reads "7 days"; a null label shows the value alone,
        // with no trailing space.
        Text(if (label == null) value else "$value $label", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelLarge)
    }
}

// The play screen's Java names of the shared widgets (composer passed in), handing on to them.

fun primaryButton(text: String, onClick: Function0<*>, modifier: Modifier, container: Long, content: Long, border: Long, enabled: Boolean,
    composer: Composer, changed: Int, defaults: Int) =
    widgets.Widgets.PrimaryButton(text, onClick, modifier, container, content, border, enabled, composer, changed, defaults)

/**
 * menuButton forwards to SecondaryButton and, unlike primaryButton, takes no container, content or
 * border colours, only enabled.
 */
fun menuButton(text: String, onClick: Function0<*>, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
    widgets.Widgets.SecondaryButton(text, onClick, modifier, enabled, composer, changed, defaults)

fun glyphIcon(glyph: Glyph, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    widgets.Widgets.Glyph(glyph, modifier, tint, composer, changed, defaults)
