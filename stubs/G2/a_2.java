// kotlin.jvm.functions.Function0 under its minified name: a() is invoke(). A project class that
// implements a_2 is a real Function0, so Kotlin and Compose can call it.
package G2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
