/*
 * Carries the resume state of pulse. invokeSuspend stores the result, sets label's top bit and
 * calls owner.pulse with itself. It always returns COROUTINE_SUSPENDED, whatever pulse returned.
 */
package app.animation;

import z2.c_2;
import y2.a_2;

// Suspend state of MascotAnimator.pulse
public final class PulseContinuation extends c_2 {
    public Object result;
    public int label;
    public final MascotAnimator owner;

    public PulseContinuation(MascotAnimator owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.pulse(this);
        return a_2.COROUTINE_SUSPENDED;
    }
}
