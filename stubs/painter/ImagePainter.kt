// Stands for androidx.compose.ui.graphics.painter.Painter (readable name; the g0.b_2 adapter).
package painter

typealias ImagePainter = g0.b_2
