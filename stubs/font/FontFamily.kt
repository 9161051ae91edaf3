// Stands for androidx.compose.ui.text.font.FontFamily(fonts) (readable name), holding the real family.
package font

class FontFamily(fonts: List<FontWeightDef>) {
    @JvmField
    val real = androidx.compose.ui.text.font.FontFamily(fonts.map { it.real })
}
