// Stands for androidx.compose.foundation.layout.PaddingKt and neighbours (minified, merged): g padding(all),
// c aspectRatio(1).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun g(modifier: Modifier, all: Float): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).padding(all.dp))

    @JvmStatic
    fun c(modifier: Modifier): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).aspectRatio(1f))
}
