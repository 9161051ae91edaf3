// androidx.work.impl.utils.taskexecutor.SerialExecutor under its minified name: hands each task on to
// the real serial task executor of WorkManager.
package T1;

import java.util.concurrent.Executor;

public final class h_2 implements Executor {
    public final androidx.work.impl.utils.taskexecutor.SerialExecutor real;

    public h_2(androidx.work.impl.utils.taskexecutor.SerialExecutor real) {
        this.real = real;
    }

    @Override
    public void execute(Runnable command) {
        real.execute(command);
    }
}
