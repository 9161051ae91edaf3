/*
 * Applies one settings change built from an enabled flag through the settings service. It can be
 * called directly or launched as a coroutine block.
 */
package app.play

import app.animation2.PieceDataCopy
import com.melnevio.app.data.Settings2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveSettingsJob(
  private val controller: TrainerViewModel,
  private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
  /** The launch-block form, as Java callers build it. */
  constructor(controller: TrainerViewModel, enabled: Boolean, continuation: Continuation<*>?) : this(controller, enabled)

  /**
   * When the job is launched as a block, it just calls run and does not use the scope.
   */
  override suspend fun invoke(scope: CoroutineScope) = run()

  /**
   * update gets a PieceDataCopy cast to a Settings2 transform, built from 3 and the enabled flag.
   */
  suspend fun run() { controller.services.settings.update(PieceDataCopy(3, enabled) as (Settings2) -> Settings2) }
}
