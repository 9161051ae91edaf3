// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (minified), holding the real one.
// The semantics adapter (A0.l_2.a) hands a semantics block one of these (a semantics.SemanticsReceiver);
// set() turns an action recovered code builds (semantics.AccessibilityAction) into the real one.
package A0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

open class j_2(@JvmField val real: SemanticsPropertyReceiver) : SemanticsPropertyReceiver by real {
    @Suppress("UNCHECKED_CAST")
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        real.set(key, (if (value is semantics.AccessibilityAction) value.toReal() else value) as T)
    }
}
