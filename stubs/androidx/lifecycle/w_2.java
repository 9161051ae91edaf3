// androidx.lifecycle.LifecycleOwner under its minified name, holding the real owner.
package androidx.lifecycle;

public final class w_2 implements LifecycleOwner {
    public final LifecycleOwner real;

    public w_2(LifecycleOwner real) {
        this.real = real;
    }

    /** getLifecycle() under its minified name. */
    public Lifecycle e() {
        return real.getLifecycle();
    }

    @Override
    public Lifecycle getLifecycle() {
        return real.getLifecycle();
    }
}
