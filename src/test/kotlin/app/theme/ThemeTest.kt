/*
 * Checks which palette AppTheme exposes through LocalTheme for each Theme value. It composes under
 * the theme in a fresh activity and captures what the content reads.
 */
package app.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeTest {
    private fun paletteUnder(theme: Theme): Any? {
        var seen: Any? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The content stores the LocalTheme value it reads into seen; assertSame below
            // compares instances, not equal copies.
            val content = Q.e_2(1, { c: Any?, _: Any? -> seen = (c as I.o_2).k(ThemeKt.LocalTheme); Unit }, true)
            ThemeKt.AppTheme(theme, content, I.o_2.wrap(currentComposer), 0)
        }
        // Runs the composition, so seen is set before it is returned.
        ShadowLooper.idleMainLooper()
        return seen
    }

    @Test
    fun themeChoosesThePalette() {
        assertSame(AppColors.lightPalette, paletteUnder(Theme.LIGHT))
        assertSame(AppColors.darkPalette, paletteUnder(Theme.NIGHT))
    }

    @Test
    @Config(qualifiers = "night")
    fun systemFollowsNightMode() {
        // Under the night qualifier, SYSTEM yields the dark palette.
        assertSame(AppColors.darkPalette, paletteUnder(Theme.SYSTEM))
    }
}
