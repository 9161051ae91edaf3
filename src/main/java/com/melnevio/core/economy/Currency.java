/*
 * Enumerates the three currencies. It also holds a static entries list built from values() and a
 * delegate whose supplier calls buildSerializer; Companion.serializer() reads that delegate's
 * value and casts it to c3.a_2.
 */
package com.melnevio.core.economy;

import A2.a_2;
import K1.w_2;
import g3.O_2;
import app.ui2.t_2;
import t2.g;
import t2.h_2;

public enum Currency {
    XP, COINS, GEMS;

    private static final g $cachedSerializer$delegate = t_2.i(
            h_2.PUBLICATION, () -> buildSerializer());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = w_2.I(values());

    public static final Companion Companion = new Companion();

    private static c3.a_2 buildSerializer() {
        // Built from the qualified enum name and all three constants in declaration order.
        return O_2.d("com.melnevio.core.economy.Currency", values());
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
