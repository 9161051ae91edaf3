// kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: the base of compiled suspend
// lambdas, handing everything on to the real one.
package lambdas;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
