// Compose's Spacer(modifier) under a readable name, with the composer first: same as k2.c_2.e.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class VerticalSpacerKt {
    private VerticalSpacerKt() {
    }

    public static void VerticalSpacer(Composer composer, Modifier modifier) {
        k2.c_2.e(composer, modifier);
    }
}
