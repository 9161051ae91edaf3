// Stands for androidx.compose.runtime.changelist.Operations (readable name; slots/slotsEnd/frames/depth in app.chess2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package slots

typealias SlotEditor = androidx.compose.runtime.changelist.Operations
