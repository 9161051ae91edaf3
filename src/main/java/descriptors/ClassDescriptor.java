/*
 * Concrete ContextualDescriptor with nine shared constants. Each constant is a separate instance
 * built with the same argument 27, which is passed unchanged up to SerialKinds.
 */
package descriptors;

public final class ClassDescriptor extends ContextualDescriptor {
    public static final ClassDescriptor VALUE_B = new ClassDescriptor(27);
    public static final ClassDescriptor VALUE_C = new ClassDescriptor(27);
    public static final ClassDescriptor VALUE_D = new ClassDescriptor(27);
    public static final ClassDescriptor VALUE_E = new ClassDescriptor(27);
    public static final ClassDescriptor VALUE_F = new ClassDescriptor(27);
    public static final ClassDescriptor VALUE_G = new ClassDescriptor(27);
    public static final ClassDescriptor VALUE_H = new ClassDescriptor(27);
    public static final ClassDescriptor VALUE_I = new ClassDescriptor(27);
    public static final ClassDescriptor VALUE_J = new ClassDescriptor(27);

    /**
     * Passes the argument straight to ContextualDescriptor, which hands it on to SerialKinds.
     */
    public ClassDescriptor(int i) {
        super(i);
    }
}
