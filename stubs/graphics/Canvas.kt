// Stands for androidx.compose.ui.graphics.drawscope.DrawTransform (readable name).
package graphics

typealias Canvas = androidx.compose.ui.graphics.drawscope.DrawTransform
