/*
 * Runs as a WorkManager coroutine job that decides whether to post the daily reminder and then
 * posts it. It loads settings from SettingsRepository and progress from progress.json, then stops
 * early when reminders are off or paused, outside 09:00–21:00 local time, when today already has a
 * solve, or when notifications are disabled. After three ignored reminders it pauses reminders for
 * a week instead of posting. Otherwise it creates the channel, builds the text and tap intent,
 * posts, logs an analytics event and raises the ignored counter, and every return reports success.
 */
package com.melnevio.app.notify

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melnevio.app.App
import com.melnevio.app.MainActivity
import com.melnevio.app.data.SettingsRepository
import com.melnevio.core.progress.ProgressEngine
import com.melnevio.core.progress.ProgressState
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class ReminderWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    // Reads progress.json with the settings ProgressStore writes it with, so a file the store can
    // read is read here too.
    private val progressJson = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val repository = SettingsRepository(ctx)
        val settings = repository.settings.first()

        val now = System.currentTimeMillis()
        val time = ZonedDateTime.now(ZoneId.systemDefault())

        // Read persisted progress to check whether today has any activity.
        val prog = runCatching {
            // A missing or unparsable file gives null, which counts as no solve today and a streak
            // of zero.
            progressJson.decodeFromString(ProgressState.serializer(), File(ctx.filesDir, "progress.json").readText())
        }.getOrNull()

        if (!settings.reminderOn || now < settings.reminderPausedUntilMs) return Result.success()

        val hour = time.toLocalTime()
        // The quiet hours run from 21 through 8, so 20:59 passes while 21:00 and 08:59 return
        // early.
        if (hour.hour >= 21 || hour.hour < 9) return Result.success()

        // Skip if already solved today
        val alreadySolved = prog != null &&
            ProgressEngine.tick(prog, now).state.today.ordinal == prog.today.ordinal &&
            prog.today.solved > 0

        if (alreadySolved || !NotificationManagerCompat.from(ctx).areNotificationsEnabled()) return Result.success()

        // Ignored too often: adjust the settings instead of notifying
        if (settings.reminderIgnored >= 3) {
            // 7 × 86,400,000 ms is 604,800,000 ms, one week, and resetting the counter to 0 lets
            // reminders resume normally afterwards.
            repository.update { it.copy(reminderPausedUntilMs = now + 7L * 86_400_000L, reminderIgnored = 0) }
            return Result.success()
        }

        // Ensure channel exists (cheap if already present)
        ctx.getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(
                NotificationChannel("daily_reminder", ctx.getString(2131624248), NotificationManager.IMPORTANCE_DEFAULT)
                    .apply { description = ctx.getString(2131624249) }
            )

        val streak = prog?.streak?.current ?: 0
        // A streak of 0 or 1 falls through to a quip, and the streak serves as both the plural
        // quantity and the format argument.
        val text = if (streak > 1) {
            ctx.resources.getQuantityString(2131492868, streak, streak)
        } else {
            // The day number is UTC milliseconds divided by 86,400,000, so day 19,001 with 4 quips
            // picks index 1.
            val quips = ctx.resources.getStringArray(com.melnevio.app.R.array.reminder_quips)
            // One quip per day, picked by the current day number
            quips[(System.currentTimeMillis() / 86_400_000L % quips.size).toInt()]
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every run reuse one PendingIntent and
        // refresh its extras.
        val tap = PendingIntent.getActivity(
            ctx, 0,
            Intent(ctx, MainActivity::class.java).putExtra("from_reminder", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The notification is removed when tapped or after 3,600,000 ms, one hour.
        val n = NotificationCompat.Builder(ctx, "daily_reminder")
            .setSmallIcon(2131099676)
            .setContentTitle(ctx.getString(2131623980))
            .setContentText(text)
            .setContentIntent(tap).setAutoCancel(true)
            .setTimeoutAfter(3_600_000L)
            .build()

        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices post
        // without a grant.
        if (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            // A fixed id replaces the previous reminder rather than stacking a new one.
            NotificationManagerCompat.from(ctx).notify(960, n)
        }
        App.from(ctx).analytics
            .trackEvent("notification_sent", emptyMap<String, Any>())
        // increment ignored counter
        repository.update { it.copy(reminderIgnored = it.reminderIgnored + 1) }
        return Result.success()
    }
}
