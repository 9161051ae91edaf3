// kotlin.collections.EmptyMap under its minified name (the library's is internal): u_2.d is the
// empty, read-only map, equal to every empty map as EmptyMap is.
package u2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class u_2 extends AbstractMap implements java.io.Serializable {
    public static final u_2 d = new u_2();

    private u_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
