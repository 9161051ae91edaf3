// Stands for material3's ColorSchemeKt (readable name): light() = lightColorScheme(), localColorScheme = LocalColorScheme.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.lightColorScheme

object DefaultColorSchemes {
    @JvmField
    val localColorScheme: runtime.Shape = runtime.Shape.of(LocalColorScheme)

    @JvmStatic
    fun light(): ColorScheme = ColorScheme.of(lightColorScheme())
}
