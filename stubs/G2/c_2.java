// kotlin.jvm.functions.Function1 under its minified name: f(p) is invoke(p). A project class that
// implements c_2 is a real Function1.
package G2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
