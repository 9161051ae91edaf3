package app.play

import app.animation2.PieceDataCopy

class SaveSettingsJob(
  private val controller: TrainerViewModel,
  private val enabled: Boolean,
) {
  /**
   * Writes the enabled flag through the settings service as a PieceDataCopy.
   */
  suspend fun run() { controller.services.settings.update(PieceDataCopy(3, enabled)) }
}
