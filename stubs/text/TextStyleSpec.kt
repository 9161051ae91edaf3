// Stands for androidx.compose.ui.text.TextStyle (readable name).
package text

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
