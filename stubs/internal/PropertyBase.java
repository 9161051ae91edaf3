package internal;

import kotlin.reflect.KCallable;

/**
 * Stands for kotlin.jvm.internal.PropertyReference0Impl; toReference() is its computeReflected(),
 * under the minified name.
 */
public abstract class PropertyBase extends kotlin.jvm.internal.PropertyReference0Impl {
    public PropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract reflection.PropertyReference toReference();

    @Override
    protected KCallable computeReflected() {
        return toReference();
    }
}
