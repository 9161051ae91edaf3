package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ColorPalette

/** The palette local under the name the profile screen reads it by. */
object PaletteLocals {
    @JvmField
    val localPalette: ProvidableCompositionLocal<ColorPalette> = app.theme.LocalAppColors
}
