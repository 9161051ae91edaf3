// Stands for androidx.compose.ui.layout.Placeable (minified), holding the real one: d width, e height.
package r0

import androidx.compose.ui.layout.Placeable

class P_2(@JvmField val real: Placeable) {
    @JvmField
    val d: Int = real.width

    @JvmField
    val e: Int = real.height
}
