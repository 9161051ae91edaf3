// Stands for androidx.compose.foundation.layout.SizeKt (minified): a fillMaxWidth(), b fillMaxSize(fraction),
// c height(dp), f size(dp), i width(dp) of a plain Modifier; field b fillMaxHeight(), j widthIn(max).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val a: U.m_2 = U.m_2.wrap(Modifier.fillMaxWidth())

    @JvmField
    val b: U.m_2 = U.m_2.wrap(Modifier.fillMaxHeight())

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).fillMaxSize(fraction))

    @JvmStatic
    fun c(modifier: Modifier, height: Float): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).height(height.dp))

    @JvmStatic
    fun f(modifier: Modifier, size: Float): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).size(size.dp))

    @JvmStatic
    fun i(width: Float): U.m_2 = U.m_2.wrap(Modifier.width(width.dp))

    @JvmStatic
    fun j(modifier: Modifier, maxWidth: Float): U.m_2 = U.m_2.wrap(U.m_2.unwrap(modifier).widthIn(max = maxWidth.dp))
}
