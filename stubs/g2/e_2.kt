// A library coroutine block (minified) launched on an Animatable (n.c_2): it stops the running animation.
package g2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class e_2(private val target: n.c_2<*, *>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.real.stop()
    }
}
