/*
 * Replays one drawMascot call: the constructor keeps all of its arguments, and invoke passes them
 * back with the composer it is handed.
 */
package app.animation;

/**
 * Restart callback. It calls MascotPainter.drawMascot again with the captured arguments and the
 * changed bits with 1 set.
 */
public final class RecomposeBlock implements G2.e_2 {
    public final Mood mood;
    public final U.m_2 modifier;
    public final long stateIndex;
    public final boolean zzz;
    public final int changed;
    public final int defaults;

    public RecomposeBlock(Mood mood, U.m_2 modifier, long stateIndex, boolean zzz, int changed, int defaults) {
        this.mood = mood;
        this.modifier = modifier;
        this.stateIndex = stateIndex;
        this.zzz = zzz;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Only the first argument is used, cast to the composer type; the second is ignored.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        MascotPainter.drawMascot(mood, modifier, stateIndex, zzz, (I.o_2) o, I.b_2.x(changed | 1), defaults);
        return t2.z_2.a;
    }
}
