// Stands for ContentScale.Companion (minified): a = Fit.
package r0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a = L_2(ContentScale.Fit)
}
