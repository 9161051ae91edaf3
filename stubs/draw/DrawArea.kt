// Stands for androidx.compose.ui.graphics.drawscope.DrawScope (readable name; drawContext() = drawContext).
package draw

typealias DrawArea = androidx.compose.ui.graphics.drawscope.DrawScope
