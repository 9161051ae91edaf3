package app.chess2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.PaletteColors
import app.theme.Spacing
import app.theme.colors

/** The theme's palette as Compose Colors, for the review panel. */
object LocalColorPalette {
    val current: PaletteColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current.colors
}

/** The gap between the moves of the review's move strip. */
val ItemSpacing: Dp = Spacing.sm.dp
