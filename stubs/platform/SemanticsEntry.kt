// Stands for androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds (readable name; node = semanticsNode).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package platform

typealias SemanticsEntry = androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
