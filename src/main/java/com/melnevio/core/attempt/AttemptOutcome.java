/*
 * Grades how an attempt ended and attaches its rewards: each constant carries an xp amount, a coin
 * amount and a qualifying flag, read through the getters. A kotlinx serializer, built lazily and
 * reached through Companion.serializer(), encodes and decodes the outcome.
 */
package com.melnevio.core.attempt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public enum AttemptOutcome {
    /**
     * Only the three SOLVED constants qualify, and their rewards fall from CLEAN to RETRY to
     * HINTED, from 10 xp and 5 coins down to 6 and 3. REVEALED still grants 2 xp but no coins, and
     * the last three grant nothing.
     */
    SOLVED_CLEAN(10, 5, true),
    SOLVED_RETRY(8, 4, true),
    SOLVED_HINTED(6, 3, true),
    REVEALED(2, 0, false),
    SKIPPED(0, 0, false),
    ABANDONED(0, 0, false),
    VOID(0, 0, false);

    private static final EnumEntries<AttemptOutcome> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first call to Companion.serializer(), not when the class loads. With
     * PUBLICATION mode, several threads racing on first use may each build one, but all of them
     * then read the single stored instance.
     */
    private static final Lazy<KSerializer<AttemptOutcome>> cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AttemptOutcome::buildSerializer);
    private final int xp;
    private final int coins;
    private final boolean qualifying;

    AttemptOutcome(final int xp, final int coins, final boolean qualifying) {
        this.xp = xp;
        this.coins = coins;
        this.qualifying = qualifying;
    }

    private static final KSerializer<AttemptOutcome> createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.melnevio.core.attempt.AttemptOutcome", values());
    }

    public static KSerializer<AttemptOutcome> buildSerializer() {
        return createSerializer();
    }

    public static EnumEntries<AttemptOutcome> getEntries() {
        return entries;
    }

    public int getCoins() {
        return this.coins;
    }

    public final boolean getQualifying() {
        return this.qualifying;
    }

    // A qualifying outcome counts as solved.
    public boolean getSolved() {
        return this.qualifying;
    }

    public int getXp() {
        return this.xp;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final KSerializer<AttemptOutcome> getCachedSerializer() {
            return AttemptOutcome.cachedSerializer.getValue();
        }

        public final KSerializer<AttemptOutcome> serializer() {
            return getCachedSerializer();
        }
    }
}
