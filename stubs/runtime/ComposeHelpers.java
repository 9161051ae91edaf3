// Stands for Compose runtime top-level functions (readable names): updateChangedFlags, Updater.set.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return I.b_2.x(flags);
    }

    public static void setNodeValue(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        I.b_2.v(setter, composer, value);
    }
}
