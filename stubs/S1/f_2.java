// An R8-merged facade of library functions (minified). J = kotlin's iterator { } builder.
package S1;

import java.util.Iterator;

public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Iterator J(kotlin.jvm.functions.Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }
}
