// kotlin.Unit under its minified name: z_2.a is kotlin.Unit.INSTANCE itself (typed kotlin.Unit),
// so a Java lambda that returns it hands Kotlin a real Unit.
package t2;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {
    }
}
