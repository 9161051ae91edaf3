/*
 * Enumerates the four standings a calendar day can take. Next to the constants it keeps a static
 * entries list built from values() and a delegate whose supplier calls buildSerializer;
 * Companion.serializer() returns that delegate's value cast to c3.a_2.
 */
package com.melnevio.core.day;

import A2.a_2;
import K1.w_2;
import g3.O_2;
import app.ui2.t_2;
import t2.g;
import t2.h_2;

/**
 * A calendar day's standing.
 */
public enum DayStatus {
    OPEN, COMPLETED, PROTECTED, MISSED;

    private static final g $cachedSerializer$delegate = t_2.i(
            h_2.PUBLICATION, () -> buildSerializer());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = w_2.I(values());

    public static final Companion Companion = new Companion();

    private static c3.a_2 buildSerializer() {
        // The serializer is built from the fully qualified enum name together with every constant
        // in declaration order.
        return O_2.d("com.melnevio.core.day.DayStatus", values());
    }

    public static final class Companion {
        private Companion() {
        }

        private c3.a_2 get$cachedSerializer() {
            return (c3.a_2) $cachedSerializer$delegate.getValue();
        }

        public final c3.a_2 serializer() {
            return get$cachedSerializer();
        }
    }
}
