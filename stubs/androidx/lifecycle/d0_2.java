package androidx.lifecycle;

/** Stands for androidx.lifecycle's multiplatform AtomicReference: a is the java.util.concurrent one. */
public final class d0_2 {
    public final Object a;

    public d0_2(Object a) {
        this.a = a;
    }
}
