// Stands for compose-animation's AnimatedVisibilityKt (minified): b = AnimatedVisibility(visible,
// modifier, enter, exit, label, content). The caller's changed bits are not the real layout: 0 (compare all).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content,
            Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, U.m_2.unwrap(modifier), enter, exit, label == null ? "AnimatedVisibility" : label,
                content, composer, 0, 0);
    }
}
