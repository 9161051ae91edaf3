// Stands for androidx.compose.foundation.layout.PaddingKt and neighbours (minified, merged): g padding(all),
// c aspectRatio(1), h padding(horizontal, vertical), i the same with a defaults mask (bit 0 horizontal,
// bit 1 vertical), j one side (start, top, end, bottom: the one whose defaults bit is clear).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun g(modifier: Modifier, all: Float): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).padding(all.dp))

    @JvmStatic
    fun c(modifier: Modifier): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).aspectRatio(1f))

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): U.m_2 =
        U.m_2.wrap(U.m_2.unwrap(modifier).padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): U.m_2 =
        h(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    @JvmStatic
    fun j(modifier: Modifier, value: Float, defaults: Int): U.m_2 {
        fun side(bit: Int) = if (defaults and bit != 0) 0.dp else value.dp
        return U.m_2.wrap(U.m_2.unwrap(modifier).padding(side(1), side(2), side(4), side(8)))
    }
}
