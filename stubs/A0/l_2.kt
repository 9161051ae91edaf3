// Stands for androidx.compose.ui.semantics.SemanticsModifierKt (minified): a(modifier, mergeDescendants,
// properties) is Modifier.semantics (the block gets the receiver as A0.j_2 / semantics.SemanticsReceiver);
// the field a is its id counter (read, unused, by the recovered code).
package A0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import java.util.concurrent.atomic.AtomicInteger
import semantics.SemanticsReceiver

object l_2 {
    @JvmField
    val a = AtomicInteger(0)

    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): U.m_2 =
        U.m_2.wrap(U.m_2.unwrap(modifier).semantics(mergeDescendants) { properties(SemanticsReceiver(this)) })
}
