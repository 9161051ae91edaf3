// Stands for androidx.compose.ui.text.font.AndroidFontResolveInterceptor (readable name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package textfont

/**
 * Alias only; adds no behavior of its own.
 */
typealias FontAdjustment = androidx.compose.ui.text.font.AndroidFontResolveInterceptor
