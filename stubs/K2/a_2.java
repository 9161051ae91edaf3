// kotlin.properties.ReadOnlyProperty under its minified name: the type of a property delegate (the
// callers read the delegate's state themselves, as the inlined getValue does).
package K2;

public interface a_2 {
}
