package review.flow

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
suspend fun ChannelFlowSource.collectProgress(
    config: CollectConfig,
    block: suspend (Flow<Progress>) -> Unit,
) {
    if (!config.enabled) return

    // Set once the handed flow has been collected to its end.
    var collected = false
    // consumeAsFlow allows a single collection; collecting the handed flow again throws.
    block(channel.consumeAsFlow().onCompletion { collected = true })
    // Throws when block never ran the flow; a cut-short collection still counts, since
    // onCompletion also runs on cancellation.
    if (!collected) error("You must collect the progress flow")
}
