package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.ColorPalette

/** The theme's composition locals under the names BoardScreens reads them by. */
object ThemeLocals {
    @JvmField
    val LocalAppColors: ProvidableCompositionLocal<ColorPalette> = app.theme.LocalAppColors

    @JvmField
    val LocalMotionSetting: ProvidableCompositionLocal<Boolean> = app.theme.LocalReduceMotion
}
