// Stands for androidx.compose.ui.semantics.AccessibilityAction (readable name; handler = action).
package semantics

typealias ActionValue = androidx.compose.ui.semantics.AccessibilityAction<*>
