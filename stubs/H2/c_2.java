// kotlin.jvm.internal.CallableReference under its minified name: d is NO_RECEIVER.
package H2;

public final class c_2 {
    public static final Object d = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private c_2() {
    }
}
