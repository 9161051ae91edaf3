// Stands for androidx.compose.ui.graphics.Path (minified, second name); see b0.h_2.
package app.graphics2

import androidx.compose.ui.graphics.Path

class h_2(real: Path) : b0.h_2(real)
