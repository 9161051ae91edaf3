package app.reminder

/** The settings screen's reminder switch (TabRowContent kind 2). */
typealias ReminderToggleAction = app.collection.ui.TabRowContent
