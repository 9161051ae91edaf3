@file:JvmName("LocalAppColorsKt")

package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ColorPalette

/** The palette local for Kotlin screens that import it from this package. */
val LocalAppColors: ProvidableCompositionLocal<ColorPalette> = app.theme.LocalAppColors
