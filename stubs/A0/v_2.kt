// androidx.compose.ui.semantics.SemanticsPropertyKey under its minified name: a(receiver, value)
// sets the key on a semantics receiver (A0.j_2).
package A0

import androidx.compose.ui.semantics.SemanticsPropertyKey

class v_2(@JvmField val real: SemanticsPropertyKey<Any?>) {
    fun a(receiver: j_2, value: Any?) = receiver.real.set(real, value)
}
