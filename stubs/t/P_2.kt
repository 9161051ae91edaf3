// Stands for androidx.compose.foundation.layout.RowScopeInstance (minified): a is the instance,
// a(scope, modifier, weight) is RowScope.weight(modifier, weight).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

class P_2(@JvmField val real: RowScope) : RowScope by real {
    companion object {
        @JvmField
        val a = P_2(RowScopeInstance)

        @JvmStatic
        fun a(scope: RowScope, modifier: Modifier, weight: Float): U.m_2 =
            U.m_2.wrap(with(scope) { U.m_2.unwrap(modifier).weight(weight, true) })
    }
}
