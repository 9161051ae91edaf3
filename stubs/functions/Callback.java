// Stands for kotlin.jvm.functions.Function1 (readable name). The same interface is G2.c_2 elsewhere, so
// this one extends it: an implementing class is a G2.c_2 and a real Function1.
package functions;

public interface Callback extends G2.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }
}
