/*
 * Carries the resume state of squash. invokeSuspend stores the result and sets label's top bit
 * while keeping its lower bits. It then calls squash with 0.0F and itself and returns squash's
 * result.
 */
package app.animation;

import z2.c_2;

// Suspend state of MascotAnimator.squash
public final class ProgressContinuation extends c_2 {
    public Object result;
    public int label;
    public final MascotAnimator owner;
    public float progress;

    public ProgressContinuation(MascotAnimator owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MascotAnimator.squash(this.owner, 0.0F, this);
    }
}
