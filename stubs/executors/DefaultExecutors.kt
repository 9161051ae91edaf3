// androidx.arch.core.executor.ArchTaskExecutor's IO executor (Room's default query executor).
package executors

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

object DefaultExecutors {
    val io: Executor get() = ArchTaskExecutor.getIOThreadExecutor()
}
