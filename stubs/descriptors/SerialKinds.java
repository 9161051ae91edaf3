package descriptors;

/**
 * Stands for kotlinx.serialization.descriptors.SerialKind, whose kinds the minifier merged into one
 * class numbered by i. The library's class is sealed, so Java can't extend it: the copied kinds
 * (ClassDescriptor, InlineDescriptor, ...) extend this instead. Nothing in the app uses them.
 */
public abstract class SerialKinds {
    public final int i;

    public SerialKinds(int i) {
        this.i = i;
    }
}
