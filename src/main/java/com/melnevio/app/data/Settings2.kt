package com.melnevio.app.data

import app.theme.Theme

/**
 * Every field has a default, so Settings2() gives the starting values and copy() changes one field
 * at a time. toString is written by hand so the text says Settings, not Settings2. A new field
 * must be added there too, or it will be missing from the text.
 */
data class Settings2(
    val musicOn: Boolean = false,   // off by default
    val effectsOn: Boolean = true,
    val musicVolume: Float = 0.15f,  // background music
    val effectsVolume: Float = 0.45f,
    val vibration: Boolean = true,
    val reducedMotion: Boolean = false,
    val autoNext: Boolean = true,
    val showTargets: Boolean = true,
    val theme: Theme = Theme.SYSTEM,
    val reminderOn: Boolean = false,
    val reminderHour: Int = 19,
    val reminderMinute: Int = 0,
    val reminderAsked: Boolean = false,
    val soundAsked: Boolean = false,
    val analyticsOn: Boolean = true,  // default ON
    val nickname: String = "",
    val fixedWhiteBottom: Boolean = false,  // White fixed at the bottom
    // How many reminders the user has ignored. 0 = engaged.
    val reminderIgnored: Int = 0,
    // When non-zero, reminders are paused until this epoch-ms time.
    val reminderPausedUntilMs: Long = 0L,
) {
    // Keeps the "Settings(...)" text form.
    override fun toString(): String =
        "Settings(musicOn=$musicOn, effectsOn=$effectsOn, musicVolume=$musicVolume" +
            ", effectsVolume=$effectsVolume, vibration=$vibration, reducedMotion=$reducedMotion" +
            ", autoNext=$autoNext, showTargets=$showTargets, theme=$theme, reminderOn=" +
            "$reminderOn, reminderHour=$reminderHour, reminderMinute=$reminderMinute" +
            ", reminderAsked=$reminderAsked, soundAsked=$soundAsked, analyticsOn=$analyticsOn" +
            ", nickname=$nickname, fixedWhiteBottom=$fixedWhiteBottom, reminderIgnored=" +
            "$reminderIgnored, reminderPausedUntilMs=$reminderPausedUntilMs)"
}
