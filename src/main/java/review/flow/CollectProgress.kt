package review.flow

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

/**
 * Hands the progress values of [channel] to [block] as a flow, if [config] enables it.
 * Note: A collection of the handed flow is required.
 *
 * @param config The configuration deciding whether progress is collected.
 * @param block Receives the flow of the progress values.
 */
suspend fun Channel<BackEventCompat>.collectProgress(
    config: OnBackPressedCallback,
    block: suspend (Flow<BackEventCompat>) -> Unit,
) {
    if (!config.isEnabled) return

    // Set once the handed flow has been collected to its end.
    var collected = false
    // consumeAsFlow allows a single collection; collecting the handed flow again throws.
    block(consumeAsFlow().onCompletion { collected = true })
    // Throws when block never ran the flow; a cut-short collection still counts, since
    // onCompletion also runs on cancellation.
    if (!collected) error("You must collect the progress flow")
}
