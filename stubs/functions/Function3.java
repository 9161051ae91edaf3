// kotlin.jvm.functions.Function3 under an invented name (= G2.f_2: a class implementing invoke is one).
package functions;

public interface Function3 extends G2.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
