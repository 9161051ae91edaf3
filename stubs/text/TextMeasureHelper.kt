// Stands for androidx.compose.ui.text.TextMeasurer (readable name).
package text

typealias TextMeasureHelper = androidx.compose.ui.text.TextMeasurer
