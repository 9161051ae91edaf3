package app.play

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ReviewNavigationJob(
  private val position: Review,
  private val controller: TrainerViewModel,
) {
  suspend fun run() {
    val walk = position
    // The review walks the line from its start: at the end, a fresh autoplay returns
    // to square one rather than sitting still.
    val start = if (walk.index >= walk.walk.frames.size - 1) 0 else walk.index
    controller.state.update { current -> current.copy(review = current.review?.copy(index = start, auto = true)) }
    // Each frame is held 2.2 s before advancing.
    delay(2200)
    while (true) {
      // A closed review ends the job at once; clearing auto elsewhere or reaching the last frame
      // stops advancing.
      val current = controller.state.value.review ?: return
      if (!current.auto || current.index >= current.walk.frames.size - 1) break
      controller.state.update { it.copy(review = it.review?.copy(index = current.index + 1)) }
      delay(2200)
    }
    controller.state.update { model -> model.copy(review = model.review?.copy(auto = false)) }
  }
}
