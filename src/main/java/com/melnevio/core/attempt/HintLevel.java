/*
 * Four hint levels, NONE through MOVE, which getEntries returns in declaration order from a list
 * built once.
 */
package com.melnevio.core.attempt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HintLevel {
    NONE,
    IDEA,
    PIECE,
    MOVE;

    private static final EnumEntries<HintLevel> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HintLevel> getEntries() {
        return entries;
    }
}
