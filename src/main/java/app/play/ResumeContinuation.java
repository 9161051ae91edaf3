package app.play;

import app.continuations.BaseContinuation;
import app.coroutines.Continuation;

/**
 * Stores the resumed result and re-enters session.resume with itself as the continuation.
 */
public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PuzzleSession session;

    public ResumeContinuation(PuzzleSession session, Continuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= 0x80000000;
        return session.resume(this);
    }
}
