// WorkManagerTaskExecutor's main-thread Executor (an R8-merged executor class; kind 0 posts to
// the task executor's main-thread Handler).
package handlers

import java.util.concurrent.Executor

class HandlerExecutor(val kind: Int, private val owner: shared.TaskExecutor) : Executor {
    override fun execute(command: Runnable) {
        owner.mainHandler.post(command)
    }
}
