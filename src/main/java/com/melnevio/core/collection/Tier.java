/*
 * Two tiers, ORDINARY and SPECIAL, that catalog items can carry. Catalog assigns SPECIAL to every
 * gem-priced item and passes null for the rest. The serializer is built lazily and cached.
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

public enum Tier {
    ORDINARY,
    SPECIAL;

    private static final EnumEntries<Tier> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the serializer once it is built. With PUBLICATION mode a race on first use may build
     * it twice, but only one result is kept and returned from then on.
     */
    private static final Lazy<KSerializer<Tier>> cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Tier::buildSerializer);

    private static final KSerializer<Tier> createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.melnevio.core.collection.Tier", values());
    }

    public static KSerializer<Tier> buildSerializer() {
        return createSerializer();
    }

    public static EnumEntries<Tier> getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final KSerializer<Tier> getCachedSerializer() {
            return Tier.cachedSerializer.getValue();
        }

        public final KSerializer<Tier> serializer() {
            return getCachedSerializer();
        }
    }
}
