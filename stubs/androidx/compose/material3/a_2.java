// Stands for material3's SwitchKt (minified): a = Switch(checked, onCheckedChange, modifier, flag, colors),
// the parameters R8 kept. The boolean that sits where the real enabled is isn't it (the settings
// screen's toggleRow says a switch tap reports through onCheckedChange), so the switch is enabled.
// Only the checked and onCheckedChange slots of the caller's changed bits are kept.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean flag, Object colors, Composer composer,
            int changed) {
        int defaults = (modifier == null ? 0x4 : 0) | 0x8 | (colors == null ? 0x20 : 0) | 0x40;
        SwitchKt.Switch(checked, onCheckedChange, modifier == null ? null : U.m_2.unwrap(modifier), null, true,
                (SwitchColors) colors, (MutableInteractionSource) null, composer, changed & 0x7e, defaults);
    }
}
