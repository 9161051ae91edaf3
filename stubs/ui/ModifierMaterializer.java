// Stands for androidx.compose.ui.ComposedModifierKt (readable name): materializeModifier.
package ui;

/**
 * Hands materialize straight to U.o_2.c.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static U.m_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return U.o_2.c(composer, modifier);
    }
}
