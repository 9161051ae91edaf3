// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt (readable name): setContentDescription.
package semantics;

/**
 * Calls the library setter on receiver.real.
 */
public final class SemanticsProps {
    private SemanticsProps() {
    }

    public static void setContentDescription(A0.j_2 receiver, String description) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver.real, description);
    }
}
