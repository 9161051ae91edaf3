// Stands for androidx.compose.ui.text.AnnotatedString (readable name).
package text

typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
