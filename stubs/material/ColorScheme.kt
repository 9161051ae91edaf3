// Stands for androidx.compose.material3.ColorScheme (readable name): the 36 roles as packed colors,
// in the real constructor's order, and the real scheme they make.
package material

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Each role is kept as the raw 64-bit value of a Color, whereas the material3 class holds Color
 * objects. Long and ULong share the same bits, so toULong and toLong round-trip them unchanged.
 */
class ColorScheme(
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val primaryContainer: Long,
    @JvmField val onPrimaryContainer: Long,
    @JvmField val inversePrimary: Long,
    @JvmField val secondary: Long,
    @JvmField val onSecondary: Long,
    @JvmField val secondaryContainer: Long,
    @JvmField val onSecondaryContainer: Long,
    @JvmField val tertiary: Long,
    @JvmField val onTertiary: Long,
    @JvmField val tertiaryContainer: Long,
    @JvmField val onTertiaryContainer: Long,
    @JvmField val background: Long,
    @JvmField val onBackground: Long,
    @JvmField val surface: Long,
    @JvmField val onSurface: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val onSurfaceVariant: Long,
    @JvmField val surfaceTint: Long,
    @JvmField val inverseSurface: Long,
    @JvmField val inverseOnSurface: Long,
    @JvmField val error: Long,
    @JvmField val onError: Long,
    @JvmField val errorContainer: Long,
    @JvmField val onErrorContainer: Long,
    @JvmField val outline: Long,
    @JvmField val outlineVariant: Long,
    @JvmField val scrim: Long,
    @JvmField val surfaceBright: Long,
    @JvmField val surfaceDim: Long,
    @JvmField val surfaceContainer: Long,
    @JvmField val surfaceContainerHigh: Long,
    @JvmField val surfaceContainerHighest: Long,
    @JvmField val surfaceContainerLow: Long,
    @JvmField val surfaceContainerLowest: Long
) {
    /**
     * Every role is passed to lightColorScheme, so none of its light defaults is left, and the
     * result carries exactly the colors in these fields.
     */
    @JvmField
    val real = lightColorScheme(primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()), primaryContainer = Color(primaryContainer.toULong()), onPrimaryContainer = Color(onPrimaryContainer.toULong()), inversePrimary = Color(inversePrimary.toULong()), secondary = Color(secondary.toULong()), onSecondary = Color(onSecondary.toULong()), secondaryContainer = Color(secondaryContainer.toULong()), onSecondaryContainer = Color(onSecondaryContainer.toULong()), tertiary = Color(tertiary.toULong()), onTertiary = Color(onTertiary.toULong()), tertiaryContainer = Color(tertiaryContainer.toULong()), onTertiaryContainer = Color(onTertiaryContainer.toULong()), background = Color(background.toULong()), onBackground = Color(onBackground.toULong()), surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()), surfaceVariant = Color(surfaceVariant.toULong()), onSurfaceVariant = Color(onSurfaceVariant.toULong()), surfaceTint = Color(surfaceTint.toULong()), inverseSurface = Color(inverseSurface.toULong()), inverseOnSurface = Color(inverseOnSurface.toULong()), error = Color(error.toULong()), onError = Color(onError.toULong()), errorContainer = Color(errorContainer.toULong()), onErrorContainer = Color(onErrorContainer.toULong()), outline = Color(outline.toULong()), outlineVariant = Color(outlineVariant.toULong()), scrim = Color(scrim.toULong()), surfaceBright = Color(surfaceBright.toULong()), surfaceDim = Color(surfaceDim.toULong()), surfaceContainer = Color(surfaceContainer.toULong()), surfaceContainerHigh = Color(surfaceContainerHigh.toULong()), surfaceContainerHighest = Color(surfaceContainerHighest.toULong()), surfaceContainerLow = Color(surfaceContainerLow.toULong()), surfaceContainerLowest = Color(surfaceContainerLowest.toULong()))

    /**
     * of reads each Color's packed value back into a Long, so of(s).real has the same colors as s
     * in these roles.
     */
    companion object {
        /** The recovered form of a real scheme. */
        @JvmStatic
        fun of(s: androidx.compose.material3.ColorScheme) = ColorScheme(s.primary.value.toLong(), s.onPrimary.value.toLong(), s.primaryContainer.value.toLong(), s.onPrimaryContainer.value.toLong(), s.inversePrimary.value.toLong(), s.secondary.value.toLong(), s.onSecondary.value.toLong(), s.secondaryContainer.value.toLong(), s.onSecondaryContainer.value.toLong(), s.tertiary.value.toLong(), s.onTertiary.value.toLong(), s.tertiaryContainer.value.toLong(), s.onTertiaryContainer.value.toLong(), s.background.value.toLong(), s.onBackground.value.toLong(), s.surface.value.toLong(), s.onSurface.value.toLong(), s.surfaceVariant.value.toLong(), s.onSurfaceVariant.value.toLong(), s.surfaceTint.value.toLong(), s.inverseSurface.value.toLong(), s.inverseOnSurface.value.toLong(), s.error.value.toLong(), s.onError.value.toLong(), s.errorContainer.value.toLong(), s.onErrorContainer.value.toLong(), s.outline.value.toLong(), s.outlineVariant.value.toLong(), s.scrim.value.toLong(), s.surfaceBright.value.toLong(), s.surfaceDim.value.toLong(), s.surfaceContainer.value.toLong(), s.surfaceContainerHigh.value.toLong(), s.surfaceContainerHighest.value.toLong(), s.surfaceContainerLow.value.toLong(), s.surfaceContainerLowest.value.toLong())
    }
}
