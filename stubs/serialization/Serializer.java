// kotlinx.serialization.KSerializer under an invented name.
package serialization;

public interface Serializer<T> extends kotlinx.serialization.KSerializer<T> {
}
