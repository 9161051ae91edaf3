/*
 * Reinterprets each packed long as the ULong raw value of a Compose Color, once, when the object
 * is built.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** A palette's colours as Compose Colors, for Kotlin screens ([ColorPalette] holds them packed). */
class PaletteColors(palette: ColorPalette) {
    val background = Color(palette.background.toULong())
    val panel = Color(palette.panel.toULong())
    val panelAlt = Color(palette.panelAlt.toULong())
    val textPrimary = Color(palette.textPrimary.toULong())
    val textSecondary = Color(palette.textSecondary.toULong())
    val primary = Color(palette.primary.toULong())
    val primaryFg = Color(palette.primaryFg.toULong())
    val accent = Color(palette.accent.toULong())
    val textAccent = Color(palette.textAccent.toULong())
    val danger = Color(palette.danger.toULong())
}

/**
 * Builds a fresh PaletteColors on every read, converting all ten colors each time; keep the result
 * in a local when reading several.
 */
val ColorPalette.colors: PaletteColors get() = PaletteColors(this)
