/*
 * Fetches an explanation for one puzzle and stores it as the engine field of the open review.
 */
package app.play

import com.melnevio.core.puzzle.Puzzle
import kotlinx.coroutines.flow.update

class ExplainPuzzleJob(
  private val controller: TrainerViewModel,
  private val puzzle: Puzzle,
) {
  suspend fun run() {
    val explanation = controller.services.packs.explain(puzzle) ?: return
    // If no review is open, review stays null and the explanation is dropped.
    controller.state.update { current -> current.copy(review = current.review?.copy(engine = explanation)) }
  }
}
