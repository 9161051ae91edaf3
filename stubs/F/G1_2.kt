// Stands for androidx.compose.material3.SliderState (minified), holding the real one: d tickFractions,
// c() coercedValueAsFraction, g trackHeight and h thumbWidth (pixels, as float states; h hands on to the
// real thumb width). This library's state keeps no track height, so g is held here, set by the layout
// that measures the track.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package F

import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableFloatState

class G1_2(@JvmField val real: SliderState) {
    @JvmField
    val d: FloatArray = real.tickFractions

    fun c(): Float = real.coercedValueAsFraction

    @JvmField
    val g = I.e0_2(0f)

    @JvmField
    val h: I.e0_2 = I.e0_2.wrap(object : MutableFloatState {
        override var floatValue: Float
            get() = real.thumbWidth.toFloat()
            set(value) {
                real.thumbWidth = value.toInt()
            }

        override fun component1() = floatValue

        override fun component2(): (Float) -> Unit = { floatValue = it }
    })
}
