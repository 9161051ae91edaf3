// kotlin.collections.EmptyList under its minified name: t_2.d is the real emptyList().
package u2;

import java.util.List;

public final class t_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
