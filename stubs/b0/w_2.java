// Stands for androidx.compose.ui.graphics.ShadowKt (minified): a = DefaultShadowColor (black), packed.
package b0;

public final class w_2 {
    private w_2() {
    }

    public static final long a = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
}
