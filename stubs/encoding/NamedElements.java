// Stands for kotlinx.serialization.internal.EnumDescriptor (readable name): names holds the element names.
package encoding;

public class NamedElements {
    public final String[] names;

    public NamedElements(String[] names) {
        this.names = names;
    }
}
