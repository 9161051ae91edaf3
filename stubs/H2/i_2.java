// Stands for kotlin.jvm.internal.FunctionReference (minified): a function reference object, which
// its users call through its Function interface.
package H2;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReference {
    protected i_2(int arity) {
        super(arity);
    }
}
