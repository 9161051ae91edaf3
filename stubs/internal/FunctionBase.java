package internal;

/**
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl (an H2.i_2, as its users cast it), with the minified constructor's argument
 * order (arity, flags, owner, receiver, name, signature).
 */
public abstract class FunctionBase extends H2.i_2 {
    public FunctionBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
