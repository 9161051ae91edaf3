// kotlin.Unit under an invented name, with its minified member: a = INSTANCE = Unit.INSTANCE.
package lang;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
