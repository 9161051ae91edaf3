// A merged WorkManager lambda under a project-like name; kind 2 is the body of
// WorkManager.enqueueUniquePeriodicWork("daily_reminder", UPDATE, request): it enqueues the periodic
// request under that unique name, replacing the schedule of an existing one.
package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedTask implements Function0<Unit> {
    private final int kind;
    private final workimpl.WorkManagerImpl workManager;
    private final androidx.work.WorkRequest request;

    public IndexedTask(int kind, workimpl.WorkManagerImpl workManager, androidx.work.WorkRequest request) {
        this.kind = kind;
        this.workManager = workManager;
        this.request = request;
    }

    @Override
    public Unit invoke() {
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        androidx.work.impl.WorkerUpdater.enqueueUniquelyNamedPeriodic(workManager.real, "daily_reminder", request);
        return Unit.INSTANCE;
    }
}
