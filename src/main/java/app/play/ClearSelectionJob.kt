package app.play

import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.progress.ProgressState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClearSelectionJob(
  private val controller: TrainerViewModel,
  private val tracker: AttemptTracker,
) : suspend (CoroutineScope) -> Unit {
  /** The launch-block form, as Java callers build it. */
  constructor(controller: TrainerViewModel, tracker: AttemptTracker, continuation: Continuation<*>?) : this(controller, tracker)

  override suspend fun invoke(scope: CoroutineScope) = run()

  /**
   * ProgressTracker stores the tracker as the saved attempt.
   */
  suspend fun run() { controller.services.progress.set(ProgressTracker(tracker, 0) as (ProgressState) -> ProgressState) }
}
