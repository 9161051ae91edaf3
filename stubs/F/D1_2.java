// Stands for material3's SliderKt (minified): b = Slider(value, onValueChange, modifier, flag, valueRange,
// onValueChangeFinished, colors), the parameters R8 kept. The boolean that sits where the real enabled
// is isn't it (the volume sliders of the settings screen are meant to be moved), so the slider is
// enabled; steps is 0. Only the value and onValueChange slots of the caller's changed bits are kept.
package F;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class D1_2 {
    private D1_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean flag, ClosedFloatingPointRange valueRange,
            Function0 onValueChangeFinished, Object colors, Composer composer, int changed) {
        int defaults = (modifier == null ? 0x4 : 0) | (valueRange == null ? 0x10 : 0) | 0x20 | (colors == null ? 0x80 : 0) | 0x100;
        SliderKt.Slider(value, onValueChange, modifier == null ? null : U.m_2.unwrap(modifier), true, valueRange, 0,
                onValueChangeFinished, (SliderColors) colors, (MutableInteractionSource) null, composer, changed & 0x7e, defaults);
    }
}
