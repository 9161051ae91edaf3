// Stands for androidx.compose.ui.semantics.SemanticsActions (minified): e ScrollByOffset.
package A0

import androidx.compose.ui.semantics.SemanticsActions

object i_2 {
    @JvmField val e = SemanticsActions.ScrollByOffset
}
