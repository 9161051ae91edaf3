/*
 * Completes a solved attempt by animating the plan's move and playing the solved sound and
 * vibration. It then switches the session to the result phase with feedback on the moved-to square
 * and passes the tracker to postSolveSequence.
 */
package app.play

import com.melnevio.app.attempt.MovePlan
import app.audio.ProgressStep
import app.chess.Board2
import app.chess.Square
import com.melnevio.app.feedback.FeedbackMessage
import com.melnevio.core.attempt.AttemptTracker
import kotlinx.coroutines.flow.update

class StartPuzzleJob(
  private val controller: TrainerViewModel,
  private val board: Board2,
  private val plan: MovePlan,
  private val tracker: AttemptTracker,
) {
  suspend fun run() {
    val moved = plan.move
    controller.animateMove(board, moved, plan.board, false)
    controller.services.sound.play(ProgressStep.SOLVED)
    controller.services.sound.vibrate(true)
    // Chooses feedback variant 0 to 3 from the controller's seeded random.
    val variant = controller.seed.nextInt(4)
    // This update also clears any pending promotion.
    controller.state.update { current ->
      current.copy(
        phase = SessionPhase.RESULT,
        promotion = null,
        promotionChoices = emptyList(),
        feedback = FeedbackMessage(variant, plan.message),
        sparkleAt = Square(moved.to),
        feedbackAt = System.nanoTime(),
      )
    }
    controller.postSolveSequence(tracker)
  }
}
