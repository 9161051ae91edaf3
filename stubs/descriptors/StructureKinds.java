// Stands for kotlinx.serialization.descriptors.StructureKind (readable name): elementKind = OBJECT.
package descriptors;

public final class StructureKinds {
    public static final kotlinx.serialization.descriptors.SerialKind elementKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;

    private StructureKinds() {
    }
}
