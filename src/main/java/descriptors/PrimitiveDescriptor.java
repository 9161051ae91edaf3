/*
 * Final SerialKinds subtype exposed as one shared INSTANCE.
 */
package descriptors;


public final class PrimitiveDescriptor extends SerialKinds {
    public static final PrimitiveDescriptor INSTANCE = new PrimitiveDescriptor(27);

    public PrimitiveDescriptor(int i) {
        super(i);
    }
}
