// Stands for androidx.compose.ui.text.font.FontWeight (readable name), holding the real one.
package font

class FontWeight(weight: Int) {
    @JvmField
    val real = androidx.compose.ui.text.font.FontWeight(weight)
}
