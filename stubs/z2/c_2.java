// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (minified).
package z2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    /**
     * Only the completion form is offered; the library class also takes an explicit context.
     */
    protected c_2(Continuation<Object> completion) {
        super(completion);
    }
}
