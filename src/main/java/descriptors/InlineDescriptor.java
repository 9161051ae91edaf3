package descriptors;

import app.support2.AppSupport;

public final class InlineDescriptor extends AppSupport {
    /**
     * Two distinct shared instances built with the same argument.
     */
    public static final InlineDescriptor VALUE_B = new InlineDescriptor(27);
    public static final InlineDescriptor VALUE_C = new InlineDescriptor(27);

    public InlineDescriptor(int i) {
        super(i);
    }
}
