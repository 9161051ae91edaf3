// Stands for foundation's lazy-grid scope classes (minified): h_2 = LazyGridIntervalContent (the
// LazyVerticalGrid content scope; c.a(count, interval) adds items), f_2 = LazyGridInterval (key,
// span, contentType, item), g.f = the default span, j_2 = LazyGridItemScope, a_2 = GridCells.Adaptive
// (min size in dp). h_2 and j_2 hold the real scopes.
package w

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp

class h_2(@JvmField val real: LazyGridScope) {
    @JvmField val c = Intervals()

    inner class Intervals {
        @Suppress("UNCHECKED_CAST")
        fun a(count: Int, interval: f_2) {
            val item = interval.d as ComposableLambda
            real.items(count, interval.a as ((Int) -> Any)?, null, interval.c as (Int) -> Any?) { index ->
                item.invoke(j_2(this), index, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

class f_2(@JvmField val a: Function1<*, *>?, @JvmField val b: g?, @JvmField val c: Function1<*, *>, @JvmField val d: Any)

class g private constructor() {
    companion object {
        /** The default span: one cell. */
        @JvmField val f = g()
    }
}

class j_2(@JvmField val real: LazyGridItemScope) {
    override fun equals(other: Any?) = other is j_2 && other.real == real

    override fun hashCode() = real.hashCode()
}

class a_2(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)
