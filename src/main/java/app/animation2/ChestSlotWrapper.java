/*
 * Composable lambda that draws PieceBurst.drawPieceBurst with stored colors, modifier and flags,
 * using the composer passed as its first argument.
 */
package app.animation2;

public final class ChestSlotWrapper implements G2.e_2 {
    public final int variant;
    public final long color;
    public final U.m_2 modifier;
    public final long contentColor;
    public final int index;
    public final int flags;

    public ChestSlotWrapper(long color, U.m_2 modifier, long contentColor, int index, int flags, int variant) {
        this.variant = variant;
        this.color = color;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so variant does not change the output.
        switch (variant) {
            case 0:
                // index with its low bit set goes through I.b_2.x as the changed-flags argument;
                // 42 and flags are passed unchanged.
                PieceBurst.drawPieceBurst(color, modifier, contentColor, 42, (I.o_2) obj, I.b_2.x(index | 1), flags);
                return t2.z_2.a;
            default:
                PieceBurst.drawPieceBurst(color, modifier, contentColor, 42, (I.o_2) obj, I.b_2.x(index | 1), flags);
                return t2.z_2.a;
        }
    }
}
