// Stands for kotlin.coroutines.EmptyCoroutineContext (minified): d is the instance.
package x2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class i_2 {
    private i_2() {
    }

    public static final CoroutineContext d = EmptyCoroutineContext.INSTANCE;
}
