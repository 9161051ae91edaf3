// Stands for androidx.compose.foundation.layout.BoxScopeInstance (minified): a is the instance, a(modifier, alignment) align.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class b_2(@JvmField val real: BoxScope) : BoxScope by real {
    fun a(modifier: Modifier, alignment: Alignment): U.m_2 =
        U.m_2.wrap(with(real) { U.m_2.unwrap(modifier).align(U.e_2.unwrap(alignment)) })

    /** Modifier.matchParentSize(). */
    fun b(): U.m_2 = U.m_2.wrap(with(real) { Modifier.matchParentSize() })

    companion object {
        @JvmField
        val a = b_2(BoxScopeInstance)
    }
}
