/*
 * Final ObjectDescriptor subtype with four shared constants. Each is a separate instance built
 * with the same argument 27, which passes through ObjectDescriptor to SerialKinds.
 */
package descriptors;

public final class PolymorphicDescriptor extends ObjectDescriptor {
    public static final PolymorphicDescriptor VALUE_B = new PolymorphicDescriptor(27);
    public static final PolymorphicDescriptor VALUE_C = new PolymorphicDescriptor(27);
    public static final PolymorphicDescriptor VALUE_D = new PolymorphicDescriptor(27);
    public static final PolymorphicDescriptor VALUE_E = new PolymorphicDescriptor(27);

    public PolymorphicDescriptor(int i) {
        super(i);
    }
}
