// Stands for androidx.compose.ui.ComposedModifierKt (minified): c is materializeModifier.
package U;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {
    }

    public static m_2 c(Composer composer, Modifier modifier) {
        return m_2.wrap(ComposedModifierKt.materializeModifier(composer, m_2.unwrap(modifier)));
    }
}
