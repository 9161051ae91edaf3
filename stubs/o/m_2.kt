// Stands for androidx.compose.foundation.OverscrollEffect (minified; only Kotlin code names it).
package o

typealias m_2 = androidx.compose.foundation.OverscrollEffect
