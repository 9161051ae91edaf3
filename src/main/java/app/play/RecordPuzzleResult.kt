/*
 * Runs one suspend step in a coroutine, handing the captured state snapshot and attempt tracker to
 * the view model's recordAttempt.
 */
package app.play

import com.melnevio.core.attempt.AttemptTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Records a finished (skipped) attempt of [snapshot]'s puzzle, then moves on. */
class RecordPuzzleResult(
    private val snapshot: PlayState,
    private val viewModel: TrainerViewModel,
    private val tracker: AttemptTracker,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped, so this builds the same object as the three-argument
     * constructor.
     */
    constructor(snapshot: PlayState, viewModel: TrainerViewModel, tracker: AttemptTracker, continuation: Continuation<*>?) :
        this(snapshot, viewModel, tracker)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.recordAttempt(snapshot, tracker)
}
