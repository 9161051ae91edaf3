// Stands for androidx.compose.ui.text.font.AndroidFontLoader (readable name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package textfont

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader

/**
 * Ignores the Int; uses only the context.
 */
fun AssetFontLoader(context: Context, unused: Int): AndroidFontLoader = AndroidFontLoader(context)
