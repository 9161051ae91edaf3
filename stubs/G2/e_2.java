// kotlin.jvm.functions.Function2 under its minified name (the method keeps its name, invoke).
package G2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
