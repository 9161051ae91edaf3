// kotlin.jvm.internal.PropertyReference1Impl under its minified name (a KProperty, O2.e_2).
package H2;

public class p_2 extends kotlin.jvm.internal.PropertyReference1Impl implements O2.e_2 {
    public p_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
