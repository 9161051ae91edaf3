/*
 * Holds every argument of `PieceBurst.drawPieceBurst` so that routine can be called again later.
 * `drawPieceBurst` installs an instance as its recompose callback.
 */
package app.animation2;

public final class BurstContent implements G2.e_2 {
    public final long target;
    public final U.m_2 modifier;
    public final long offset;
    public final int index;
    public final int changed;
    public final int flags;

    public BurstContent(long target, U.m_2 modifier, long offset, int index, int changed, int flags) {
        this.target = target;
        this.modifier = modifier;
        this.offset = offset;
        this.index = index;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        I.o_2 composer = (I.o_2) o;
        // Sets bit 1 on the stored changed flags before passing them through `I.b_2.x`. The second
        // argument is unused.
        int updatedFlags = I.b_2.x(changed | 1);
        int index = this.index;
        int flags = this.flags;
        // `index` and `flags` are handed back unchanged, so a repeat call sees the same defaults
        // decision as the first.
        PieceBurst.drawPieceBurst(target, modifier, offset, index, composer, updatedFlags, flags);
        return t2.z_2.a;
    }
}
