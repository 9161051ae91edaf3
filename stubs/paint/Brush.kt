// Stands for androidx.compose.ui.graphics.painter.Painter (readable name; the g0.b_2 adapter).
package paint

typealias Brush = g0.b_2
