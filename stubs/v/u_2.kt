// Stands for androidx.compose.foundation.lazy.LazyListState (minified), holding the real one.
package v

import androidx.compose.foundation.lazy.LazyListState

class u_2(@JvmField val real: LazyListState) {
    override fun equals(other: Any?) = other is u_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
