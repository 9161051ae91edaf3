// Stands for kotlin.jvm.functions.Function0 (readable name). The same interface is G2.a_2 elsewhere, so
// this one extends it: an implementing class is a G2.a_2 and a real Function0.
package functions;

public interface Action extends G2.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
