// androidx.work.PeriodicWorkRequest.Builder under its minified name (kind 1 of a merged builder): the
// caller sets the WorkSpec's interval (h), flex (i) and initial delay (g) in ms; b() builds the real
// PeriodicWorkRequest from them.
package J1;

import java.util.concurrent.TimeUnit;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import app.support2.WorkSpec;

public final class A_2 extends I_2 {
    private final Class<? extends ListenableWorker> workerClass;

    @SuppressWarnings("unchecked")
    public A_2(Class<?> workerClass, int kind) {
        super(new WorkSpec());
        if (kind != 1) throw new IllegalArgumentException("kind " + kind);
        this.workerClass = (Class<? extends ListenableWorker>) workerClass;
    }

    @Override
    public Object b() {
        WorkSpec spec = (WorkSpec) b;
        return new PeriodicWorkRequest.Builder(workerClass, spec.h, TimeUnit.MILLISECONDS, spec.i, TimeUnit.MILLISECONDS)
                .setInitialDelay(spec.g, TimeUnit.MILLISECONDS)
                .build();
    }
}
