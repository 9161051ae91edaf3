package app.cache

import com.melnevio.app.data.Settings
import java.time.Duration

class ExpiryExtender(private val extraMillis: Long) : (Settings) -> Settings {
    override fun invoke(settings: Settings): Settings {
        // Sets an absolute value of 604,800,000 ms plus extraMillis and resets dismissCount.
        return settings.copy(
            dismissCount = 0,
            expiresAtEpochMillis = Duration.ofDays(7L).toMillis() + extraMillis
        )
    }
}
