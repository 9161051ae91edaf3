// kotlinx.serialization.internal.EnumDescriptor (invented package): a descriptor of kind ENUM.
package plugin;

public class EnumDescriptor extends PluginGeneratedSerialDescriptor {
    public EnumDescriptor(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }

    /**
     * Only the kind is overridden here; the library's EnumDescriptor also overrides
     * getElementDescriptor to give each entry its own OBJECT descriptor.
     */
    @Override
    public kotlinx.serialization.descriptors.SerialKind getKind() {
        return kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;
    }
}
