// Stands for androidx.compose.ui.semantics.SemanticsActions (readable name): translatedText = SetTextSubstitution.
package semantics

import androidx.compose.ui.semantics.SemanticsActions

object SemanticActions {
    @JvmField
    val translatedText = SemanticsActions.SetTextSubstitution
}
