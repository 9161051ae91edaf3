// kotlin.reflect.KProperty under its minified name.
package O2;

@SuppressWarnings("rawtypes")
public interface e_2 extends kotlin.reflect.KProperty {
}
