// Stands for ui's SemanticsPropertiesKt (minified): c(receiver, text) sets contentDescription.
// (Other members are added by their users.)
package A0;

public final class u_2 {
    private u_2() {
    }

    public static void c(j_2 receiver, String text) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver.real, text);
    }

    /** The delegated-properties table of SemanticsPropertiesKt; inlined setters read an entry and don't use it. */
    public static final kotlin.reflect.KProperty[] a = new kotlin.reflect.KProperty[8];
}
