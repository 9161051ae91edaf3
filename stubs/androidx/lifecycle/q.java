package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands for the block that LifecycleCoroutineScopeImpl.register launches: the scope starts
 * observing its lifecycle, and is cancelled when the lifecycle is destroyed.
 */
public final class q implements Function2<Object, Object, Object> {
    private final r_2 scope;

    public q(r_2 scope, Object completion) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        scope.a.register();
        return Unit.INSTANCE;
    }
}
