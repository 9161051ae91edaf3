package k1;

import kotlin.coroutines.CoroutineContext;

/** Stands for a class the minifier merged: u is CoroutineContext.plus. */
public final class o_2 {
    private o_2() {
    }

    public static CoroutineContext u(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
