package internal;

/**
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl, with the minified constructor's argument
 * order (arity, flags, owner, receiver, name, signature).
 */
public abstract class FunctionBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
