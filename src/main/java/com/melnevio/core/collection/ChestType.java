/*
 * Names the three chest kinds, STARTER, DAILY and WEEKLY, and supplies a kotlinx serializer for
 * them that is created on first request and then reused.
 */
package com.melnevio.core.collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public enum ChestType {
    STARTER,
    DAILY,
    WEEKLY;

    /**
     * Built once when the class loads, so getEntries hands back the same list in declaration
     * order.
     */
    private static final EnumEntries<ChestType> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy<KSerializer<ChestType>> cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ChestType::buildSerializer);

    private static final KSerializer<ChestType> createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.melnevio.core.collection.ChestType", values());
    }

    public static KSerializer<ChestType> buildSerializer() {
        return createSerializer();
    }

    public static EnumEntries<ChestType> getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final KSerializer<ChestType> getCachedSerializer() {
            return ChestType.cachedSerializer.getValue();
        }

        /**
         * Goes through the lazy field, so the serializer under the serial name given in
         * createSerializer is created only on the first call.
         */
        public final KSerializer<ChestType> serializer() {
            return getCachedSerializer();
        }
    }
}
