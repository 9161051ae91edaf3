package descriptors;

import app.support2.AppSupport;

public final class PrimitiveDescriptor extends AppSupport {
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final PrimitiveDescriptor INSTANCE = new PrimitiveDescriptor(27);

    public PrimitiveDescriptor(int i) {
        super(i);
    }
}
