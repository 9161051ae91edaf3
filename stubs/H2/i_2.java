// Stands for kotlin.jvm.internal.FunctionReference (minified): a function reference object, which
// its users call through its Function interface.
package H2;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReference {
    protected i_2(int arity) {
        super(arity);
    }

    /** A bound reference: FunctionReference(arity, receiver, owner, name, signature, flags). */
    protected i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
