/*
 * Every colour getter converts its packed long on each read, so nothing is cached; the two tables
 * pass straight through from AppColors.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** AppColors' colours and tables as Compose Colors, for the Kotlin avatar drawing (LambdaSwitch kind 8). */
object AvatarColors {
    val colorSwatches: Map<String, Color> get() = AppColors.colorSwatches
    val animatedBackgrounds: Map<String, Pair<Color, Color>> get() = AppColors.animatedBackgrounds
    /**
     * Color(toULong()) keeps the long's bits as the Color's raw value, with no channel conversion.
     */
    val whiteColor get() = Color(AppColors.whiteColor.toULong())
    val borderColor get() = Color(AppColors.borderColor.toULong())
    val dividerColor get() = Color(AppColors.dividerColor.toULong())
    val hintColor get() = Color(AppColors.hintColor.toULong())
    val surfaceColor get() = Color(AppColors.surfaceColor.toULong())
    val skyColor get() = Color(AppColors.skyColor.toULong())
    val nightColor get() = Color(AppColors.nightColor.toULong())
    val errorColor get() = Color(AppColors.errorColor.toULong())
}
