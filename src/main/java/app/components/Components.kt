package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.animation2.Glyph
import app.support2.ActionButton
import app.support2.GlyphIcon
import app.theme.LocalAppColors
import app.theme.colors

/** A glyph ([GlyphIcon]) under the name the collection screen uses. */
@Composable
fun AppIconImage(icon: Glyph, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) = GlyphIcon(icon, modifier, tint)

/** The filled action button ([ActionButton]). */
@Composable
fun FilledButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
) = ActionButton(text, onClick, modifier, containerColor, contentColor)

/** The action button with only its outline, for a state that can't be chosen again ([ActionButton]). */
@Composable
fun OutlineButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ActionButton(text, onClick, modifier, Color.Transparent, LocalAppColors.current.colors.textSecondary, enabled = enabled)

/** An amount with its currency glyph, as the collection's header shows the balance. */
@Composable
fun CurrencyPill(icon: Glyph, text: String) {
    val ink = LocalAppColors.current.colors
    Row(
        Modifier.padding(start = 8.dp).background(ink.panel, RoundedCornerShape(50)).padding(horizontal = 10.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GlyphIcon(icon, Modifier.size(16.dp))
        Text(" $text", color = ink.textPrimary, style = MaterialTheme.typography.labelLarge)
    }
}
