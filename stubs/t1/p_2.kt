// Stands for androidx.navigation.compose.DialogNavigator (minified), holding the real one: b() its state
// (e the back stack, f the entries in transition, both as s1.d_2), e(entry, saveState) popBackStack,
// a(entry) dismiss, c(entry) onTransitionComplete.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package t1

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class p_2(@JvmField val real: DialogNavigator) {
    private val state = State()

    fun b(): State = state

    fun e(entry: NavBackStackEntry, saveState: Boolean) = real.popBackStack(entry, saveState)

    fun a(entry: NavBackStackEntry) = real.dismiss(entry)

    fun c(entry: NavBackStackEntry) = real.onTransitionComplete(entry)

    inner class State {
        @JvmField val e: StateFlow<List<s1.d_2>> = Mapped(real.backStack) { list -> list.map { s1.d_2(it) } }
        @JvmField val f: StateFlow<Set<s1.d_2>> = Mapped(real.transitionInProgress) { set -> set.mapTo(LinkedHashSet()) { s1.d_2(it) } }
    }

    /** A real StateFlow seen through [transform] (the entries wrapped). */
    private class Mapped<T, R>(private val source: StateFlow<T>, private val transform: (T) -> R) : StateFlow<R> {
        override val value: R get() = transform(source.value)

        override val replayCache: List<R> get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<R>): Nothing =
            source.collect { collector.emit(transform(it)) }
    }

    override fun equals(other: Any?) = other is p_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
