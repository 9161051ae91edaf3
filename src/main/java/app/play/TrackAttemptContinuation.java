/*
 * Suspension record for SubmitAttemptKt.recordAttempt. Besides result and label, it holds a
 * tracker, a puzzle, an int and a long on the object, so they stay present when the call resumes.
 */
package app.play;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.melnevio.core.attempt.AttemptTracker;
import com.melnevio.core.puzzle.Puzzle;

public final class TrackAttemptContinuation extends ContinuationImpl {
    public AttemptTracker tracker;
    public Puzzle puzzle;
    public int savedInt;
    public long savedLong;
    public Object result;
    public int label;
    public final TrainerViewModel session;

    public TrackAttemptContinuation(TrainerViewModel session, Continuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= 0x80000000;
        // Null goes in for the two leading arguments, so on resumption only session and the fields
        // here carry data into recordAttempt.
        return SubmitAttemptKt.recordAttempt(session, null, null, this);
    }
}
