// kotlin.jvm.internal.Ref.BooleanRef under its minified name: d = element.
package H2;

public final class r_2 {
    public boolean d;
}
