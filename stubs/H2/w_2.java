// kotlin.jvm.internal.Reflection under its minified name: a is its ReflectionFactory.
package H2;

public final class w_2 {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private w_2() {
    }
}
