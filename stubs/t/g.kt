// Stands for androidx.compose.foundation.layout.Arrangement.Vertical (minified; only Kotlin code names it).
package t

typealias g = androidx.compose.foundation.layout.Arrangement.Vertical
