// Stands for androidx.compose.foundation.layout.Arrangement.Horizontal (minified; only Kotlin code names it).
package t

typealias e_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
