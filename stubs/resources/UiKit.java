// Stands for foundation's BoxWithConstraints and the autofill content-type set (readable names).
package resources;

import java.util.Collections;
import java.util.Set;

public final class UiKit {
    private UiKit() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, content); content gets the scope as t.r_2. */
    public static void container(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        k1.i_2.a(modifier, contentAlignment, content, composer, changed);
    }

    public static Set<String> hintsOf(String hint) {
        return Collections.singleton(hint);
    }
}
