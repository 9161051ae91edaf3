// kotlin.jvm.internal.Lambda under its minified name (the base of compiled Kotlin lambdas).
package H2;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
