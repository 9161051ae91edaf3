/*
 * Returns a settings copy with reminderIgnored set to 0 and reminderPausedUntilMs set to
 * 604,800,000 ms (seven days) plus extraMillis.
 */
package app.cache

import com.melnevio.app.data.Settings2 as Settings
import java.time.Duration

class ExpiryExtender(private val extraMillis: Long) : (Settings) -> Settings {
    override fun invoke(settings: Settings): Settings {
        return settings.copy(
            reminderIgnored = 0,
            reminderPausedUntilMs = Duration.ofDays(7L).toMillis() + extraMillis
        )
    }
}
