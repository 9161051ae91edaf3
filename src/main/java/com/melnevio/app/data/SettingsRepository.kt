/*
 * Converts a settings value object to and from key-value preferences held in an app-wide
 * DataStore. Reads flow through settings, which maps each stored snapshot to Settings2 with
 * toSettings; any key not yet stored takes its value from a default Settings2. Writes go through
 * update, which reads the current snapshot inside a DataStore edit, applies the caller's transform
 * and writes every field back under the keys in SettingsKeys. The theme is stored by its enum
 * name, and the pause time is stored as text.
 */
package com.melnevio.app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.theme.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Persists [Settings2] as DataStore preferences. */
class SettingsRepository(private val context: Context) {

    /**
     * Emits a new Settings2 each time the stored preferences change; on a store with no keys yet,
     * the first value equals Settings2().
     */
    val settings: Flow<Settings2> = context.dataStore.data.map { it.toSettings() }

    /**
     * transform receives the settings as stored at the time of the edit, not a value collected
     * earlier from settings, so read-modify-write uses the latest data. Every field is written
     * back, so after the first call all keys exist.
     */
    suspend fun update(transform: (Settings2) -> Settings2) {
        // DataStore applies the edit block as one transaction; if transform throws, the exception
        // propagates and nothing is saved.
        context.dataStore.edit { prefs ->
            val updated = transform(prefs.toSettings())
            prefs[SettingsKeys.music] = updated.musicOn
            prefs[SettingsKeys.effects] = updated.effectsOn
            prefs[SettingsKeys.musicVol] = updated.musicVolume
            prefs[SettingsKeys.effectsVol] = updated.effectsVolume
            prefs[SettingsKeys.vibration] = updated.vibration
            prefs[SettingsKeys.reduced] = updated.reducedMotion
            prefs[SettingsKeys.autoNext] = updated.autoNext
            prefs[SettingsKeys.targets] = updated.showTargets
            // Saved by enum name; toSettings looks the name up in Theme.entries, so renaming an
            // entry makes an old saved value read back as the default theme.
            prefs[SettingsKeys.theme] = updated.theme.name
            prefs[SettingsKeys.reminder] = updated.reminderOn
            prefs[SettingsKeys.reminderHour] = updated.reminderHour
            prefs[SettingsKeys.reminderMinute] = updated.reminderMinute
            prefs[SettingsKeys.reminderAsked] = updated.reminderAsked
            prefs[SettingsKeys.soundAsked] = updated.soundAsked
            prefs[SettingsKeys.analytics] = updated.analyticsOn
            prefs[SettingsKeys.nickname] = updated.nickname
            prefs[SettingsKeys.fixedWhite] = updated.fixedWhiteBottom
            prefs[SettingsKeys.ignored] = updated.reminderIgnored
            // Written as decimal text, for example 90000L becomes "90000"; toSettings parses it
            // with toLongOrNull, so unparsable text reads back as the default.
            prefs[SettingsKeys.pausedUntil] = updated.reminderPausedUntilMs.toString()
        }
    }

    /**
     * Takes each field from its own key, falling back to the default when the key is absent; a
     * stored theme name that matches no entry also falls back.
     */
    private fun Preferences.toSettings(): Settings2 {
        // A single default-constructed instance supplies every fallback value for this read.
        val defaults = Settings2()
        return Settings2(
            musicOn = this[SettingsKeys.music] ?: defaults.musicOn,
            effectsOn = this[SettingsKeys.effects] ?: defaults.effectsOn,
            musicVolume = this[SettingsKeys.musicVol] ?: defaults.musicVolume,
            effectsVolume = this[SettingsKeys.effectsVol] ?: defaults.effectsVolume,
            vibration = this[SettingsKeys.vibration] ?: defaults.vibration,
            reducedMotion = this[SettingsKeys.reduced] ?: defaults.reducedMotion,
            autoNext = this[SettingsKeys.autoNext] ?: defaults.autoNext,
            showTargets = this[SettingsKeys.targets] ?: defaults.showTargets,
            theme = this[SettingsKeys.theme]
                ?.let { stored -> Theme.entries.firstOrNull { it.name == stored } }
                ?: defaults.theme,
            reminderOn = this[SettingsKeys.reminder] ?: defaults.reminderOn,
            reminderHour = this[SettingsKeys.reminderHour] ?: defaults.reminderHour,
            reminderMinute = this[SettingsKeys.reminderMinute] ?: defaults.reminderMinute,
            reminderAsked = this[SettingsKeys.reminderAsked] ?: defaults.reminderAsked,
            soundAsked = this[SettingsKeys.soundAsked] ?: defaults.soundAsked,
            analyticsOn = this[SettingsKeys.analytics] ?: defaults.analyticsOn,
            nickname = this[SettingsKeys.nickname] ?: defaults.nickname,
            fixedWhiteBottom = this[SettingsKeys.fixedWhite] ?: defaults.fixedWhiteBottom,
            reminderIgnored = this[SettingsKeys.ignored] ?: defaults.reminderIgnored,
            reminderPausedUntilMs = this[SettingsKeys.pausedUntil]?.toLongOrNull()
                ?: defaults.reminderPausedUntilMs,
        )
    }

    /**
     * The strings are the stored key names; changing one leaves the old value unread, and that
     * field reads back as its default. Each key's type must match the type update writes for it.
     */
    object SettingsKeys {
        val music = booleanPreferencesKey("music_on")
        val effects = booleanPreferencesKey("effects_on")
        val musicVol = floatPreferencesKey("music_volume")
        val effectsVol = floatPreferencesKey("effects_volume")
        val vibration = booleanPreferencesKey("vibration")
        val reduced = booleanPreferencesKey("reduced_motion")
        val autoNext = booleanPreferencesKey("auto_next")
        val targets = booleanPreferencesKey("show_targets")
        val theme = stringPreferencesKey("theme")
        val reminder = booleanPreferencesKey("reminder_on")
        val reminderHour = intPreferencesKey("reminder_hour")
        val reminderMinute = intPreferencesKey("reminder_minute")
        val reminderAsked = booleanPreferencesKey("reminder_asked")
        val soundAsked = booleanPreferencesKey("sound_asked")
        val analytics = booleanPreferencesKey("analytics_on")
        val nickname = stringPreferencesKey("nickname")
        val fixedWhite = booleanPreferencesKey("fixed_white_bottom")
        val ignored = intPreferencesKey("reminder_ignored")
        /**
         * A string key holding a Long value; see the conversion in update and toSettings.
         */
        val pausedUntil = stringPreferencesKey("reminder_paused_until")
    }
}

/** The app's settings store ([DataStoreKt.getDataStore]), one for the whole app. */
@Suppress("UNCHECKED_CAST")
val Context.dataStore: DataStore<Preferences>
    get() = DataStoreKt.getDataStore(this) as DataStore<Preferences>
