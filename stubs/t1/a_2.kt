@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.navigation.compose.BackStackEntryIdViewModel under its minified name (internal to
// navigation-compose; users need the same @file:Suppress).
package t1

internal typealias a_2 = androidx.navigation.compose.BackStackEntryIdViewModel
