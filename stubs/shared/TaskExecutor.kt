// androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor, in the field-by-field form
// WorkHelpers' inlined WorkManager set-up builds it in: a real TaskExecutor once its fields are set.
package shared

import android.os.Handler
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor

class TaskExecutor : androidx.work.impl.utils.taskexecutor.TaskExecutor {
    lateinit var mainHandler: Handler
    lateinit var mainExecutor: Executor
    lateinit var serialExecutor: SerialExecutor
    lateinit var dispatcher: CoroutineDispatcher

    override fun getMainThreadExecutor(): Executor = mainExecutor

    override fun getSerialTaskExecutor(): SerialExecutor = serialExecutor

    override fun getTaskCoroutineDispatcher(): CoroutineDispatcher = dispatcher
}
