/*
 * Abstract SerialKinds subtype that only forwards its int argument upward.
 */
package descriptors;


public abstract class ContextualDescriptor extends SerialKinds {
    public ContextualDescriptor(int i) {
        super(i);
    }
}
