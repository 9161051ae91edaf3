// kotlin.collections.EmptyIterator under its minified name: d = INSTANCE.
package u2;

import java.util.Collections;
import java.util.Iterator;

public final class s_2 {
    public static final Iterator d = Collections.emptyIterator();

    private s_2() {
    }
}
