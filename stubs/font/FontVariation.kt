// Stands for androidx.compose.ui.text.font.FontVariation.weight(value) (readable name): a 'wght' setting.
package font

class FontVariation(weight: Int) {
    @JvmField
    val real = androidx.compose.ui.text.font.FontVariation.weight(weight)
}
