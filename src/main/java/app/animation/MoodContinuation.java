/*
 * Carries the resume state of reactTo. invokeSuspend stores the result and sets the top bit of
 * label. It then calls reactTo with a null mood and false, passing itself, and returns whatever
 * reactTo returns.
 */
package app.animation;

import z2.c_2;

// Suspend state of MascotAnimator.reactTo
public final class MoodContinuation extends c_2 {
    public Object result;
    public int label;
    public final MascotAnimator owner;
    public Mood mood;

    public MoodContinuation(MascotAnimator owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reactTo((Mood) null, false, this);
    }
}
