// Stands for the LaunchedEffect block of navigation-compose's DialogHost (minified): every entry in
// transition that has left the back stack and has no dialog on screen any more completes its transition.
package t1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class n_2(
    private val transitions: I.W0_2,
    private val navigator: p_2,
    private val onScreen: S.s_2<s1.d_2>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        for (entry in transitions.value as Set<s1.d_2>) {
            if (!navigator.b().e.value.contains(entry) && !onScreen.contains(entry)) navigator.c(entry.real)
        }
    }
}
