// Stands for androidx.compose.foundation.layout.ColumnKt (minified): a is columnMeasurePolicy.
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class s_2 {
    private s_2() {
    }

    /**
     * Wraps the policy in t_2; ColumnKt returns it bare.
     */
    public static t_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new t_2(ColumnKt.columnMeasurePolicy(arrangement, U.c_2.unwrap(alignment), composer, changed));
    }
}
