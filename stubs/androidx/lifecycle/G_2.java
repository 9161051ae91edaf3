package androidx.lifecycle;

/**
 * Stands for androidx.lifecycle.ProcessLifecycleOwner: l is the process's owner, i its lifecycle,
 * whose a is addObserver. Hands on to ProcessLifecycleOwner.get().
 */
public final class G_2 {
    public static final G_2 l = new G_2();
    public final Registry i = new Registry();

    private G_2() {
    }

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
