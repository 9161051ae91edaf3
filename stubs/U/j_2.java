// Stands for androidx.compose.ui.Modifier.Companion (minified); a is the instance.
package U;

import androidx.compose.ui.Modifier;

/** The empty modifier. */
public class j_2 implements m_2.Wrapper {
    public static final j_2 a = new j_2();

    @Override
    public Modifier real() {
        return Modifier.Companion;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
