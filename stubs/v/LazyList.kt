// Stands for foundation's lazy-list scope classes (minified): g = LazyListIntervalContent (the
// LazyRow/LazyColumn content scope; b.a(count, interval) adds items), f_2 = LazyListInterval
// (contentType, item), c_2 = LazyItemScope. g and c_2 hold the real scopes.
package v

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

class g(@JvmField val real: LazyListScope) {
    @JvmField val b = Intervals()

    inner class Intervals {
        @Suppress("UNCHECKED_CAST")
        fun a(count: Int, interval: f_2) {
            val item = interval.b as ComposableLambda
            real.items(count, null, interval.a as (Int) -> Any?) { index ->
                item.invoke(c_2(this), index, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

class f_2(@JvmField val a: Function1<*, *>, @JvmField val b: Any)

class c_2(@JvmField val real: LazyItemScope) : LazyItemScope by real {
    override fun equals(other: Any?) = other is c_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
