// kotlin.jvm.functions.Function4 under its minified name: b(p1, p2, p3, p4) is invoke(...).
package G2;

public interface g extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object b(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return b(p1, p2, p3, p4);
    }
}
