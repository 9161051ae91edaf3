// kotlin.jvm.internal.Lambda under an invented name, typed <Object> so that a subclass may also be a
// functions.Function1 (a Function<Object>).
package jvm;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
