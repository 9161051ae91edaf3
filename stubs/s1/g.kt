@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.navigation.NavControllerViewModel under its minified name (internal to navigation; a
// Kotlin file that names it needs @file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")).
package s1

internal typealias g = androidx.navigation.NavControllerViewModel
