// androidx.lifecycle.DefaultLifecycleObserver under its minified name: e = onStop, f = onStart (each
// gets the owner as a w_2).
package androidx.lifecycle;

public interface f_2 extends DefaultLifecycleObserver {
    void e(w_2 owner);

    void f(w_2 owner);

    @Override
    default void onStop(LifecycleOwner owner) {
        e(new w_2(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        f(new w_2(owner));
    }
}
