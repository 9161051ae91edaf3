package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** Coroutine body that feeds [state] from [upstream] as the [started] strategy dictates. */
internal fun sharingBlock(
    started: SharingStarted,
    upstream: Flow<Float>,
    state: MutableStateFlow<Float>,
    initialValue: Float
): suspend CoroutineScope.() -> Unit = {
    when {
        // collect at once and for good
        started === SharingStarted.Eagerly -> upstream.collect(state)
        // any other strategy: follow its commands, each change cancels the previous one
        started !== SharingStarted.Lazily -> started.command(state.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest(sharingCommandHandler(upstream, state, initialValue))
        // wait for the first subscriber, then collect for good
        else -> {
            // Suspends until at least one subscriber is present, including one already there.
            // Later drops to zero do not stop the collection below.
            state.subscriptionCount.first { it > 0 }
            // For an endless upstream this never returns.
            upstream.collect(state)
        }
    }
}
