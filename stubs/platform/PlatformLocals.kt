// Stands for compose ui's platform CompositionLocals (readable names).
package platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection

object PlatformLocals {
    @JvmField
    val fontResolver = LocalFontFamilyResolver

    @JvmField
    val density = LocalDensity

    @JvmField
    val layoutDirection = LocalLayoutDirection
}
