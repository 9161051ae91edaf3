// androidx.work.impl.WorkManagerImpl under an invented name: getInstance(context) wraps the app's
// real WorkManagerImpl; d.m is its configuration's tracer, f.d its serial task executor.
package workimpl;

import android.content.Context;

public final class WorkManagerImpl {
    public final androidx.work.impl.WorkManagerImpl real;
    public final Configuration d;
    public final TaskExecutor f;

    private WorkManagerImpl(androidx.work.impl.WorkManagerImpl real) {
        this.real = real;
        this.d = new Configuration(new J1.l_2(real.getConfiguration().getTracer()));
        this.f = new TaskExecutor(new T1.h_2(real.getWorkTaskExecutor().getSerialTaskExecutor()));
    }

    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(androidx.work.impl.WorkManagerImpl.getInstance(context));
    }

    /** androidx.work.Configuration: m is its tracer. */
    public static final class Configuration {
        public final J1.l_2 m;

        Configuration(J1.l_2 tracer) {
            this.m = tracer;
        }
    }

    /** androidx.work.impl.utils.taskexecutor.TaskExecutor: d is its serial task executor. */
    public static final class TaskExecutor {
        public final Object d;

        TaskExecutor(T1.h_2 serialTaskExecutor) {
            this.d = serialTaskExecutor;
        }
    }
}
