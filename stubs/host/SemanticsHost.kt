// Stands for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (readable name; currentNodes() = currentSemanticsNodes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package host

typealias SemanticsHost = androidx.compose.ui.contentcapture.AndroidContentCaptureManager
