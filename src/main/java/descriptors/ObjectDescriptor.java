package descriptors;

import app.support2.AppSupport;

/**
 * Abstract base whose constructor only passes its argument to AppSupport.
 */
public abstract class ObjectDescriptor extends AppSupport {
    public ObjectDescriptor(int i) {
        super(i);
    }
}
