// Stands for androidx.compose.ui.Modifier.Companion (readable name).
package ui;

/** The empty modifier under its readable name. */
public final class EmptyModifier extends U.j_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
