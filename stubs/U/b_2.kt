// Stands for androidx.compose.ui.Alignment.Companion (minified): d..l TopStart..BottomEnd,
// m Top, n CenterVertically, o Bottom, p Start, q CenterHorizontally, r End.
package U

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val d = e_2(Alignment.TopStart)
    @JvmField val e = e_2(Alignment.TopCenter)
    @JvmField val f = e_2(Alignment.TopEnd)
    @JvmField val g = e_2(Alignment.CenterStart)
    @JvmField val h = e_2(Alignment.Center)
    @JvmField val i = e_2(Alignment.CenterEnd)
    @JvmField val j = e_2(Alignment.BottomStart)
    @JvmField val k = e_2(Alignment.BottomCenter)
    @JvmField val l = e_2(Alignment.BottomEnd)
    @JvmField val m = d_2(Alignment.Top)
    @JvmField val n = d_2(Alignment.CenterVertically)
    @JvmField val o = d_2(Alignment.Bottom)
    @JvmField val p = c_2(Alignment.Start)
    @JvmField val q = c_2(Alignment.CenterHorizontally)
    @JvmField val r = c_2(Alignment.End)
}
