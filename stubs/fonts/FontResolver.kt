// Stands for androidx.compose.ui.text.font.FontFamily.Resolver (readable name).
package fonts

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
