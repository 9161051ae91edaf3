// A runtime composable under an invented name (only a restart lambda names it): toggleRow(active, content)
// is ReusableContentHost(active, content).
package ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RowKt {
    private RowKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void toggleRow(boolean active, Function2 content, Composer composer, int changed) {
        ComposablesKt.ReusableContentHost(active, content, composer, changed);
    }
}
