// kotlin.jvm.functions.Function1 under a readable name in the minified package: the same interface as
// G2.c_2, so a project class implementing invoke(p) is a G2.c_2 too (and a real Function1).
package G2;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }
}
