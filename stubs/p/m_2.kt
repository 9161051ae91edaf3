// Stands for androidx.compose.foundation.gestures.FlingBehavior (minified; only Kotlin code names it).
package p

typealias m_2 = androidx.compose.foundation.gestures.FlingBehavior
