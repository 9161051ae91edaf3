// Stands for androidx.compose.ui.semantics.SemanticsProperties (minified): i Disabled, t VerticalScrollAxisRange, j IsDialog.
// (Other keys are added by their users.)
package A0

import androidx.compose.ui.semantics.SemanticsProperties

object s_2 {
    @JvmField val i = SemanticsProperties.Disabled
    @JvmField val t = SemanticsProperties.VerticalScrollAxisRange
    /** IsDialog, as the key MultiFunction kind 16 (`dialog()`) writes. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val j = v_2(SemanticsProperties.IsDialog as androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>)
}
