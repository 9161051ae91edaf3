// Stands for foundation's LazyGridMeasuredItem (minified; internal there), holding the real item info:
// o is its size (packed IntSize), p/q its height/width. (Other members are added by their users.)
package w

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

class p_2(@JvmField val real: LazyGridItemInfo) {
    @JvmField val o: Long = real.size.packedValue
    @JvmField val p: Int = real.size.height
    @JvmField val q: Int = real.size.width
}
