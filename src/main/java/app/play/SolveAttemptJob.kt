package app.play

import com.melnevio.app.attempt.AttemptPlan
import com.melnevio.core.attempt.AttemptTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SolveAttemptJob(
  private val controller: TrainerViewModel,
  private val task: AttemptPlan,
  private val tracker: AttemptTracker,
) {
  suspend fun run() {
    // Keep stepping while the plan reports another reply, then record the result.
    while (controller.playSolutionMove(task)) delay(650)
    // Phase becomes RESULT first; then the tracker is solved, the result submitted and review
    // opened, in that order.
    controller.state.update { it.copy(phase = SessionPhase.RESULT) }
    val result = tracker.solve()
    controller.postSolveSequence(result)
    controller.openReview()
  }
}
