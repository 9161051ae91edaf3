package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

/**
 * Handles one sharing command: starts feeding [state] from [upstream], stops,
 * or puts [state] back to [initialValue].
 */
internal fun sharingCommandHandler(
    upstream: Flow<Float>,
    state: MutableStateFlow<Float>,
    initialValue: Float
): suspend (SharingCommand) -> Unit = { command ->
    when (command) {
        // Runs until the next command cancels it. Each upstream value becomes the state value.
        SharingCommand.START -> upstream.collect(state)
        // cancelling the previous block is all that stopping needs
        SharingCommand.STOP -> Unit
        // tryEmit on a MutableStateFlow always succeeds, so the reset never suspends.
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.tryEmit(initialValue)
    }
}
