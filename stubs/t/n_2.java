// Stands for androidx.compose.foundation.layout.BoxKt (minified): d maybeCachedBoxMeasurePolicy, a Box(modifier).
package t;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class n_2 {
    private n_2() {
    }

    /**
     * Wraps the policy in G_2; BoxKt returns the bare MeasurePolicy.
     */
    public static G_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new G_2(BoxKt.maybeCachedBoxMeasurePolicy(U.e_2.unwrap(alignment), propagateMinConstraints));
    }

    /** The empty Box(modifier). */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(U.m_2.unwrap(modifier), composer, changed);
    }
}
