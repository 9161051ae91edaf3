// Stands for androidx.compose.material3.Typography (readable name). The recovered call passes the 12
// styles from displaySmall to labelSmall (the defaults mask leaves displayLarge, displayMedium and
// headlineLarge at their defaults); holds the real Typography.
package material

import androidx.compose.material3.Typography
import text.TextStyle

class TypeScale(
    displaySmall: TextStyle, headlineMedium: TextStyle, headlineSmall: TextStyle, titleLarge: TextStyle,
    titleMedium: TextStyle, titleSmall: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle,
    labelLarge: TextStyle, labelMedium: TextStyle, labelSmall: TextStyle, defaults: Int
) {
    @JvmField
    val real = Typography().copy(
        displaySmall = displaySmall.real, headlineMedium = headlineMedium.real, headlineSmall = headlineSmall.real,
        titleLarge = titleLarge.real, titleMedium = titleMedium.real, titleSmall = titleSmall.real,
        bodyLarge = bodyLarge.real, bodyMedium = bodyMedium.real, bodySmall = bodySmall.real,
        labelLarge = labelLarge.real, labelMedium = labelMedium.real, labelSmall = labelSmall.real
    )
}
