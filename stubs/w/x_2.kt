// Stands for androidx.compose.foundation.lazy.grid.LazyGridState (minified), holding the real one;
// w_3 is its Saver (the real LazyGridState.Saver over the held state).
package w

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.Saver

class x_2(@JvmField val real: LazyGridState) {
    override fun equals(other: Any?) = other is x_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val realSaver = LazyGridState.Saver as Saver<LazyGridState, Any>

        @JvmField
        val w_3: Saver<x_2, Any> = Saver(
            save = { with(realSaver) { save(it.real) } },
            restore = { saved -> realSaver.restore(saved)?.let { x_2(it) } },
        )
    }
}
