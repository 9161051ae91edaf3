// Stands for androidx.compose.ui.text.font.Font(resId, weight, style, variationSettings) (readable name).
// The font resource the minifier folded into this call is lost, so the face is the device's
// sans-serif at the same weight and variation settings.
package font

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle

class FontWeightDef(weight: FontWeight, settings: FontVariationSettings) {
    @JvmField
    val real = Font(DeviceFontFamilyName("sans-serif"), weight.real, FontStyle.Normal, settings.real)
}
