// Stands for material3's ButtonKt and AlertDialog (minified, merged): d = TextButton(onClick, modifier,
// enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) with three of
// the middle parameters trimmed (all left at their defaults by the callers); the changed and defaults
// bits are the real TextButton's. a = AlertDialog (ui: see F/AlertDialogAdapter.kt).
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class U0_2 {
    private U0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object interactionSource,
            Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier == null ? null : U.m_2.unwrap(modifier), enabled,
                (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.ButtonColors) colors, null, null, null,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, changed,
                defaults | 0xe0);
    }

    /** AlertDialog (see F.AlertDialogAdapter); the caller's changed bits are not the real layout. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 title,
            Function2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Composer composer, int changed) {
        AlertDialogAdapterKt.AlertDialogAdapter(onDismissRequest, confirmButton, modifier, dismissButton, title, text, (androidx.compose.ui.graphics.Shape) shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                (androidx.compose.ui.window.DialogProperties) properties, composer, 0, 0);
    }
}
