package app.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The play screen's start task: once progress is loaded, checks the day in and shows its banners. */
class TrainerTask(private val viewModel: TrainerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TrainerViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.services.progressStore.state.filterNotNull().first()
        viewModel.runCheckIn()
    }
}
