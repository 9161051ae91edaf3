package descriptors;

import app.support2.AppSupport;

/**
 * Abstract base whose constructor only passes its argument to AppSupport.
 */
public abstract class ContextualDescriptor extends AppSupport {
    public ContextualDescriptor(int i) {
        super(i);
    }
}
