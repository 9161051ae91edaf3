package app.settings

import app.theme.Theme
import com.melnevio.app.R
import com.melnevio.core.feed.Difficulty

/** How the settings screen names each option of its choice rows. */
object SettingsLabels {
    @JvmField
    val difficulty: (Difficulty, I.o_2, Int) -> String = { value, composer, _ ->
        k1.d_2.o(when (value) {
            Difficulty.RELAX -> R.string.settings_difficulty_relax
            Difficulty.NORMAL -> R.string.settings_difficulty_normal
            Difficulty.HARDER -> R.string.settings_difficulty_harder
        }, composer)
    }

    @JvmField
    val theme: (Theme, I.o_2, Int) -> String = { value, composer, _ ->
        k1.d_2.o(when (value) {
            Theme.SYSTEM -> R.string.settings_theme_system
            Theme.LIGHT -> R.string.settings_theme_light
            Theme.NIGHT -> R.string.settings_theme_night
        }, composer)
    }

    /** Puzzles a day, as a number. */
    @JvmField
    val dailyGoal: (Int, I.o_2, Int) -> String = { value, _, _ -> value.toString() }

    /** The hour of the day, as a number (0-23). */
    @JvmField
    val reminderHour: (Int, I.o_2, Int) -> String = { value, _, _ -> value.toString() }
}
