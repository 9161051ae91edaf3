/*
 * Maps each ChestType ordinal to a case number, STARTER 1, DAILY 2 and WEEKLY 3, for switch
 * statements; any other constant stays 0.
 */
package app.animation2;

import com.melnevio.core.collection.ChestType;

public abstract class ChestTypeMapping {
    public static final int[] $SwitchMap$com$melnevio$core$collection$ChestType;

    static {
        int[] iArr = new int[ChestType.values().length];
        // Each NoSuchFieldError is ignored, so a constant that is missing at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            iArr[ChestType.STARTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChestType.DAILY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChestType.WEEKLY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$melnevio$core$collection$ChestType = iArr;
    }
}
