// kotlin.jvm.internal.Ref.IntRef under its minified name: d = element.
package H2;

public final class t_2 {
    public int d;
}
