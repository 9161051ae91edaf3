// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (minified).
package z2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    /**
     * Only this form exists; the library class also has an arity-only constructor.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
