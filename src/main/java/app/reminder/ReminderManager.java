package app.reminder;

import android.content.Context;

/**
 * The daily reminder's owner in the app container: app is the application whose notification
 * channel and WorkManager schedule app.navigation.ReminderScheduler sets up.
 */
public final class ReminderManager {
    public final Context app;

    public ReminderManager(Context app) {
        this.app = app;
    }
}
