@file:JvmName("ThemeLocals")

package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The palette AppTheme provides (ThemeKt.smallShape), for Kotlin screens. */
@Suppress("UNCHECKED_CAST")
val LocalAppColors: ProvidableCompositionLocal<ColorPalette> =
    ThemeKt.smallShape.real as ProvidableCompositionLocal<ColorPalette>

val LocalColorPalette: ProvidableCompositionLocal<ColorPalette> = LocalAppColors

/** Whether animations are cut short (ThemeKt.largeShape); false unless provided. */
@Suppress("UNCHECKED_CAST")
val LocalReduceMotion: ProvidableCompositionLocal<Boolean> =
    ThemeKt.largeShape.real as ProvidableCompositionLocal<Boolean>
