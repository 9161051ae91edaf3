package app

import app.navigation.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by MelneVioApp at start: loads the saved progress and brings its day up to date. */
class StartupWork(container: AppContainer, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by suspendBlock({ container.syncProgress() })

/** A suspend block in the form the minified callers hand to launch (a plain Function2). */
@Suppress("UNCHECKED_CAST")
internal fun suspendBlock(block: suspend CoroutineScope.() -> Unit) =
    block as Function2<CoroutineScope, Continuation<Unit>, Any?>
