/*
 * Abstract SerialKinds subtype that passes its int argument to SerialKinds unchanged.
 */
package descriptors;


public abstract class ObjectDescriptor extends SerialKinds {
    public ObjectDescriptor(int i) {
        super(i);
    }
}
