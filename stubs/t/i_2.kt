// Stands for androidx.compose.foundation.layout.Arrangement (minified): a Start, b End, c Top, d Center (guess).
package t

import androidx.compose.foundation.layout.Arrangement

object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
}
