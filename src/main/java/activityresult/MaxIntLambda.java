/*
 * Shared no-argument function that returns a new boxed random int from Random.Default each time it
 * is invoked.
 */
package activityresult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class MaxIntLambda extends Lambda implements Function0 {
    public static final MaxIntLambda INSTANCE = new MaxIntLambda(0);

    // Random request code in the range [65536, Integer.MAX_VALUE]
    @Override
    public final Object invoke() {
        // The bound 2147418112 plus the offset 65536 is exactly 2^31, so the largest result is
        // Integer.MAX_VALUE and the sum never overflows.
        return Random.Default.nextInt(2147418112) + 65536;
    }

    public MaxIntLambda(int i) {
        super(i);
    }
}
