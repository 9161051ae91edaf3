// Stands for androidx.compose.ui.unit.LayoutDirection (readable name).
package units

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
