// Stands for androidx.compose.ui.unit.Density (readable name; fontScale()/toPx(sp)/toSp(px) in app.chess2).
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
