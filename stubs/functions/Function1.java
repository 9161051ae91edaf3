// kotlin.jvm.functions.Function1 under an invented name (= G2.c_2: a class implementing invoke is one).
package functions;

public interface Function1 extends G2.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }
}
