/*
 * Applies the reminder settings as a coroutine body that never suspends. With reminders on, it
 * creates the "daily_reminder" notification channel and enqueues a daily periodic ReminderWorker
 * request, whose first run lands on the next occurrence of the chosen hour and minute. With
 * reminders off, it submits a "CancelWorkByName_" task for that same unique name. Both branches
 * reach WorkManager through the reminder manager's app and submit on its serial executor.
 */
package app.navigation;

import J1.A_2;
import J1.H_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.dispatch.DispatchTask;
import kotlin.ResultKt;
import app.reminder.IndexedTask;
import app.reminder.ReminderManager;
import app.support2.WorkSpec;

import com.melnevio.app.MelneVioApp;
import com.melnevio.app.data.Settings2;
import com.melnevio.app.notify.ReminderWorker;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import jvm.Intrinsics;

import kotlin.Unit;

import lambdas.SuspendLambda;

import work.Logger;
import androidx.work.PeriodicWorkRequest;

import workimpl.WorkManagerImpl;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

/**
 * Schedules (or cancels) the daily reminder notification worker based on
 * the current reminder settings.
 */
public final class ReminderScheduler extends SuspendLambda implements Function2 {
    public final Settings2 settings;
    public final AppContainer holder;

    public ReminderScheduler(Settings2 settings, AppContainer holder, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the settings and holder into a fresh instance for each run. invoke uses
        // that instance, runs invokeSuspend directly with Unit, and returns Unit.
        return new ReminderScheduler(this.settings, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReminderScheduler reminderScheduler = (ReminderScheduler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reminderScheduler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any scheduling happens.
        ResultKt.throwOnFailure(obj);
        Settings2 settings = this.settings;
        boolean reminderOn = settings.getReminderOn();
        ReminderManager reminderManager = (ReminderManager) this.holder.reminderManager;
        if (reminderOn) {
            MelneVioApp melneVioApp = (MelneVioApp) reminderManager.app;
            NotificationManager notificationManager = melneVioApp.getSystemService(NotificationManager.class);
            String string = melneVioApp.getString(2131624248);
            // A channel must exist before notifications can be posted to it. Its id
            // "daily_reminder" is also the unique work name used below.
            NotificationChannel notificationChannel = new NotificationChannel("daily_reminder", string, 3);
            notificationChannel.setDescription(melneVioApp.getString(2131624249));
            notificationManager.createNotificationChannel(notificationChannel);
            int reminderHour = settings.getReminderHour();
            int reminderMinute = settings.getReminderMinute();
            reminderManager.getClass();
            N2.d_2 timeConstant = b2.a_2.a_4;
            ZonedDateTime zonedDateTimeNow = ZonedDateTime.now();
            Intrinsics.checkNotNullExpressionValue(zonedDateTimeNow, "now(...)");
            // Example: at 20:30 with a reminder of 08:00, today's 08:00:00.000 is not after now,
            // so it moves to tomorrow. The initial delay becomes just under 11 h 30 min, about
            // 41,400,000 ms.
            ZonedDateTime zonedDateTimeWithSecond = zonedDateTimeNow.with(LocalTime.of(reminderHour, reminderMinute)).withSecond(0);
            ZonedDateTime zonedDateTimeWithNano = zonedDateTimeWithSecond.withNano(0);
            // The first reminder fires at the next occurrence of the chosen time.
            if (!zonedDateTimeWithNano.isAfter(zonedDateTimeNow)) {
                // An equal time counts as already passed, so a reminder set for exactly now first
                // fires a day later.
                zonedDateTimeWithNano = zonedDateTimeWithNano.plusDays(1L);
            }
            ZonedDateTime zonedDateTime = zonedDateTimeWithNano;
            Duration durationBetween = Duration.between(zonedDateTimeNow, zonedDateTime);
            Intrinsics.checkNotNullExpressionValue(durationBetween, "between(...)");
            TimeUnit timeUnit = TimeUnit.DAYS;
            Intrinsics.checkNotNullParameter(timeUnit, "repeatIntervalTimeUnit");
            J1.I_2 builder = new A_2(ReminderWorker.class, 1);
            WorkSpec workSpec = (WorkSpec) builder.b;
            // The repeat interval is one day, 86,400,000 ms, well above the 900,000 ms (15 minute)
            // floor, so the warning and raising branches below leave it unchanged.
            long millis = timeUnit.toMillis(1L);
            workSpec.getClass();
            String tag = WorkSpec.y;
            if (millis < 900000) {
                Logger.e().h(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            long intervalMillis = millis >= 900000 ? millis : 900000L;
            if (millis < 900000) {
                millis = 900000;
            }
            // The flex starts equal to the interval, so both are 86,400,000 ms. That means neither
            // the 300,000 ms floor warning nor the greater-than-interval warning is logged. The
            // value is then passed through a.a_2.u together with 300,000 and the interval.
            long flexMillis = millis;
            if (intervalMillis < 900000) {
                Logger.e().h(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            if (intervalMillis < 900000) {
                intervalMillis = 900000;
            }
            workSpec.h = intervalMillis;
            if (flexMillis < 300000) {
                Logger.e().h(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }
            if (flexMillis > workSpec.h) {
                Logger.e().h(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
            }
            workSpec.i = a.a_2.u(flexMillis, 300000L, workSpec.h);
            long millis2 = durationBetween.toMillis();
            TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(timeUnit2, "timeUnit");
            ((WorkSpec) builder.b).g = timeUnit2.toMillis(millis2);
            // Rejects a delay so large that adding it to the current time would pass
            // Long.MAX_VALUE.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkSpec) builder.b).g) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            PeriodicWorkRequest request = (PeriodicWorkRequest) builder.b();
            MelneVioApp melneVioApp2 = (MelneVioApp) reminderManager.app;
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(melneVioApp2);
            J1.l_2 tracer = workManager.d.m;
            // The trace label combines the operation with the unique name "daily_reminder". The
            // request goes to IndexedTask kind 2 together with the WorkManager instance.
            String strConcat = "enqueueUniquePeriodic_".concat("daily_reminder");
            T1.h_2 serialExecutor = (T1.h_2) workManager.f.d;
            Intrinsics.checkNotNullExpressionValue(serialExecutor, "workTaskExecutor.serialTaskExecutor");
            H_2.F(tracer, strConcat, serialExecutor, new IndexedTask(2, workManager, request));
        } else {
            MelneVioApp melneVioApp3 = (MelneVioApp) reminderManager.app;
            WorkManagerImpl workManager2 = WorkManagerImpl.getInstance(melneVioApp3);
            J1.l_2 tracer2 = workManager2.d.m;
            // The label uses the same unique name "daily_reminder" as the scheduling branch. The
            // work itself is DispatchTask kind 18 on the WorkManager instance.
            String strConcat2 = "CancelWorkByName_".concat("daily_reminder");
            T1.h_2 serialExecutor2 = (T1.h_2) workManager2.f.d;
            Intrinsics.checkNotNullExpressionValue(serialExecutor2, "workManagerImpl.workTask…ecutor.serialTaskExecutor");
            H_2.F(tracer2, strConcat2, serialExecutor2, new DispatchTask(18, workManager2));
        }
        return Unit.INSTANCE;
    }
}
