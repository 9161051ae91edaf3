/*
 * Suspension record for SubmitAttemptKt.loadPuzzle on one view model; result and label keep the
 * resumed value and the step marker between calls.
 */
package app.play;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrainerViewModel session;

    public ResumeContinuation(TrainerViewModel session, Continuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= 0x80000000;
        // Resuming re-enters loadPuzzle with this object as its continuation, handing back the
        // stored result and label.
        return SubmitAttemptKt.loadPuzzle(session, this);
    }
}
