package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the collection's previews: the boards' square pairs, and the price tags (special, normal). */
object Palette {
    val boardPalettes: Map<String, Pair<Color, Color>> get() = AppColors.boardBackgrounds
    val priceSpecial = Color(AppColors.berryColor.toULong())
    val priceNormal = Color(AppColors.sunColor.toULong())
}
