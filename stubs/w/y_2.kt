// Stands for the initial-state lambda of rememberLazyGridState (minified): a new LazyGridState at item 0,
// as a w.x_2. The kind is the lambda's merged-class selector (only 0 here).
package w

import androidx.compose.foundation.lazy.grid.LazyGridState

class y_2(private val kind: Int) : () -> x_2 {
    override fun invoke(): x_2 = x_2(LazyGridState(0, 0))
}
