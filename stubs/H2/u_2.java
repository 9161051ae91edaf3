// Stands for kotlin.jvm.internal.Ref.ObjectRef (minified): element.
package H2;

public final class u_2 {
    public Object element;
}
