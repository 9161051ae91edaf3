package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** Stands for androidx.lifecycle.LifecycleCoroutineScopeImpl and hands on to it (a). */
public final class r_2 implements CoroutineScope {
    public final LifecycleCoroutineScopeImpl a;

    public r_2(y_2 lifecycle, CoroutineContext coroutineContext) {
        this.a = new LifecycleCoroutineScopeImpl(lifecycle.b, coroutineContext);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a.getCoroutineContext();
    }
}
