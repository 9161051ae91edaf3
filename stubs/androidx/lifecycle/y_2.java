package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for androidx.lifecycle.Lifecycle as MainActivity's inlined lifecycleScope reads it: a holds
 * the slot where that scope is kept. The slot is the adapter's own, so the library's lifecycleScope
 * (which keeps a LifecycleCoroutineScopeImpl in Lifecycle.internalScopeRef) is left as it is.
 */
public final class y_2 {
    public final Lifecycle b;
    public final d0_2 a = new d0_2(new AtomicReference<Object>());

    public y_2(Lifecycle lifecycle) {
        this.b = lifecycle;
    }
}
