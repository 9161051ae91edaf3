// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (minified), holding the real one.
package A0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class j_2(@JvmField val real: SemanticsPropertyReceiver) : SemanticsPropertyReceiver by real
