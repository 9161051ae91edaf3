// Stands for runtime's produceState effect body (minified): run [producer] in a ProduceStateScope over
// [holder] (the I.Z_2 state) and this effect's coroutine scope.
package I

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
fun Q0_2(producer: Function2<*, *, *>, holder: Z_2, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val scope = ProducerScope(holder as MutableState<Any?>, coroutineContext)
    (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(scope)
}

private class ProducerScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = try {
        suspendCancellableCoroutine<Nothing> { }
    } finally {
        onDispose()
    }
}
