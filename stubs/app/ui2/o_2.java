// An R8-merged facade under its minified name (the same as k1.o_2): u is CoroutineContext.plus.
package app.ui2;

import kotlin.coroutines.CoroutineContext;

public final class o_2 {
    private o_2() {
    }

    public static CoroutineContext u(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
