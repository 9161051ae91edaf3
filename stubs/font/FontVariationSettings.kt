// Stands for androidx.compose.ui.text.font.FontVariation.Settings (readable name).
package font

class FontVariationSettings(settings: Array<FontVariation>) {
    @JvmField
    val real = androidx.compose.ui.text.font.FontVariation.Settings(*settings.map { it.real }.toTypedArray())
}
