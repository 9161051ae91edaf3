// kotlin.collections.EmptyMap under its minified name: u_2.d is the real emptyMap().
package u2;

import java.util.Map;

public final class u_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
