// Stands for androidx.compose.foundation.layout.RowKt (minified): a is rowMeasurePolicy.
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class N_2 {
    private N_2() {
    }

    /**
     * Wraps in O_2; RowKt returns the policy bare.
     */
    public static O_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new O_2(RowKt.rowMeasurePolicy(arrangement, U.d_2.unwrap(alignment), composer, changed));
    }
}
