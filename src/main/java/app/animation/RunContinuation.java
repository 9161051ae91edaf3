/*
 * Carries the resume state of fadeIn. invokeSuspend stores the result and sets label's top bit,
 * leaving the lower bits intact. It then returns fadeIn's result for owner and itself.
 */
package app.animation;

import z2.c_2;

// Suspend state of MascotAnimator.fadeIn
public final class RunContinuation extends c_2 {
    public Object result;
    public int label;
    public final MascotAnimator owner;

    public RunContinuation(MascotAnimator owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MascotAnimator.fadeIn(this.owner, this);
    }
}
