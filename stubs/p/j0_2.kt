// Stands for androidx.compose.foundation.gestures.Orientation (minified; only Kotlin code names it).
package p

typealias j0_2 = androidx.compose.foundation.gestures.Orientation
