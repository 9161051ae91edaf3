// Stands for androidx.compose.ui.unit.Density (readable name).
package units

typealias DisplayDensity = androidx.compose.ui.unit.Density
