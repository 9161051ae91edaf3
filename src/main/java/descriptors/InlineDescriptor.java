/*
 * Final SerialKinds subtype with two shared constants, each a separate instance built with the
 * same argument.
 */
package descriptors;


public final class InlineDescriptor extends SerialKinds {
    public static final InlineDescriptor VALUE_B = new InlineDescriptor(27);
    public static final InlineDescriptor VALUE_C = new InlineDescriptor(27);

    public InlineDescriptor(int i) {
        super(i);
    }
}
