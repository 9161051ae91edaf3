// kotlin.collections.EmptySet under its minified name: v_2.d is the real emptySet().
package u2;

import java.util.Set;

public final class v_2 {
    public static final Set d = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }
}
