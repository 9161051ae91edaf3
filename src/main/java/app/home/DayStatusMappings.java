/*
 * Maps DayStatus ordinals to switch case numbers once, at class load: COMPLETED to 1, PROTECTED to
 * 2 and any other status to 0.
 */
package app.home;

import com.melnevio.core.day.DayStatus;

/**
 * Ordinal lookup table for switches over {@link DayStatus}.
 */
public abstract class DayStatusMappings {
    public static final int[] $SwitchMap$com$melnevio$core$day$DayStatus;

    static {
        int[] mapping = new int[DayStatus.values().length];
        // Separate try blocks let one missing constant leave its slot at 0 without stopping the
        // other store or class loading.
        try {
            mapping[DayStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayStatus.PROTECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melnevio$core$day$DayStatus = mapping;
    }
}
