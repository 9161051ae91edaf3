// kotlin.jvm.functions.Function0 under an invented name. The same interface is G2.a_2 elsewhere, so this
// one extends it: a project class implementing invoke() is a G2.a_2 too (and a real Function0).
package functions;

public interface Function0 extends G2.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
