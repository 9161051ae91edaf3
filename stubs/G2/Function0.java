// kotlin.jvm.functions.Function0 under a readable name in the minified package: the same interface as
// G2.a_2, so a project class implementing invoke() is a G2.a_2 too (and a real Function0).
package G2;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
