package app.schedule

/**
 * The hours the daily reminder can be set to (the settings screen offers every second one): those
 * that ReminderWorker sends in, 09:00 to 20:59.
 */
object ReminderHours {
    @JvmField
    val RANGE: IntRange = 9..20
}
