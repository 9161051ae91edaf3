// Stands for androidx.compose.ui.graphics.painter.Painter (readable name): a g0.b_2 (the minified adapter).
package painter

import androidx.compose.ui.graphics.painter.Painter

class ImagePainter(real: Painter) : g0.b_2(real)
