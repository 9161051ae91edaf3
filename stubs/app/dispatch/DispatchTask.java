// A merged WorkManager lambda under a project-like name; kind 18 is the body of
// WorkManager.cancelUniqueWork("daily_reminder"): it cancels the work under that unique name.
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchTask implements Function0<Unit> {
    private final int kind;
    private final workimpl.WorkManagerImpl workManager;

    public DispatchTask(int kind, workimpl.WorkManagerImpl workManager) {
        this.kind = kind;
        this.workManager = workManager;
    }

    @Override
    public Unit invoke() {
        if (kind != 18) throw new IllegalArgumentException("kind " + kind);
        androidx.work.impl.utils.CancelWorkRunnable.forNameInline("daily_reminder", workManager.real);
        return Unit.INSTANCE;
    }
}
