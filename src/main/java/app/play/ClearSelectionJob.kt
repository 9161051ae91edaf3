package app.play

import com.melnevio.core.attempt.AttemptTracker

class ClearSelectionJob(
  private val controller: TrainerViewModel,
  private val tracker: AttemptTracker,
) {
  /**
   * The lambda reads tracker.progress when set calls it, not when run starts.
   */
  suspend fun run() { controller.services.progress.set { tracker.progress } }
}
