// kotlin.jvm.functions.Function3 under its minified name: c(p1, p2, p3) is invoke(p1, p2, p3).
package G2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
