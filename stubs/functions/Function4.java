// kotlin.jvm.functions.Function4 under an invented name (= G2.g: a class implementing invoke is one).
package functions;

public interface Function4 extends G2.g {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object b(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
