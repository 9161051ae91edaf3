// Stands for an R8-merged semantics lambda class (minified), by kind. Kind 2: sets the content
// description (material3's drag handle).
package A0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class n_2(private val value: Any?, private val kind: Int) : G2.c_2 {
    override fun f(p1: Any?): Any? {
        check(kind == 2) { "A0.n_2 kind $kind" }
        (p1 as SemanticsPropertyReceiver).contentDescription = value as String
        return Unit
    }
}
