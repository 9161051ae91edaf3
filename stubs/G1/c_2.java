// kotlin.NoWhenBranchMatchedException under its minified name.
package G1;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
