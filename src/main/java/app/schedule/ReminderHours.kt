package app.schedule

/** The hours the daily reminder can be set to (the settings screen offers every second one). */
object ReminderHours {
    @JvmField
    val RANGE: IntRange = 9..21
}
