package work;

import java.time.LocalDate;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** The progress sheet's parts in app.support.WorkHelpers, under the names the home screen calls them by. */
public final class WorkHelpersKt {
    private WorkHelpersKt() {
    }

    public static void WeekRow(LocalDate today, Map statuses, long todayNumber, androidx.compose.runtime.Composer composer, int changed) {
        app.support.WorkHelpers.WeekRow(today, statuses, todayNumber, composer, changed);
    }

    public static void ProgressDialog(Function0 onDismiss, Function0 onAction, androidx.compose.runtime.Composer composer, int changed) {
        app.support.WorkHelpers.ProgressDialog(onDismiss, onAction, composer, changed);
    }
}
