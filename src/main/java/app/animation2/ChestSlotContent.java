/*
 * Composable lambda that renders FenParser.ChestIcon with a fixed chest type, size and modifier,
 * using the composer passed in.
 */
package app.animation2;

import com.melnevio.core.collection.ChestType;

import game.FenParser;

public final class ChestSlotContent implements G2.e_2 {
    public final ChestType chestType;
    public final float size;
    public final U.m_2 modifier;
    public final int index;

    public ChestSlotContent(ChestType chestType, float size, U.m_2 modifier, int index) {
        this.chestType = chestType;
        this.size = size;
        this.modifier = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored. The stored index, with its low bit set and passed
        // through I.b_2.x, becomes the flags argument.
        FenParser.ChestIcon(this.chestType, this.size, this.modifier, (I.o_2) obj, I.b_2.x(this.index | 1));
        return t2.z_2.a;
    }
}
