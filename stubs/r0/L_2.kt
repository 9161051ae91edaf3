// Stands for androidx.compose.ui.layout.ContentScale (minified), holding the real one; c computeScaleFactor.
package r0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale

class L_2(@JvmField val real: ContentScale) {
    /** computeScaleFactor(srcSize, dstSize), packed sizes in, packed ScaleFactor out */
    fun c(srcSize: Long, dstSize: Long): Long =
        real.computeScaleFactor(Size(a0.b_2.d(srcSize), a0.b_2.e(srcSize)), Size(a0.b_2.d(dstSize), a0.b_2.e(dstSize))).let {
            a0.b_2.of(it.scaleX, it.scaleY)
        }

    override fun equals(other: Any?) = other is L_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
