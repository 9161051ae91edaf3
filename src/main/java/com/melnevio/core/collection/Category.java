/*
 * Lists the eleven kinds of collectible item that Catalog sorts its items into and keys its
 * equipped and preset maps by. Like the other serializable enums here, it builds its kotlinx
 * serializer lazily and hands it out through Companion.serializer().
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

public enum Category {
    BOARD,
    BACKGROUND,
    SOUND_PACK,
    MUSIC,
    AVATAR_BODY,
    AVATAR_COLOR,
    AVATAR_FACE,
    AVATAR_HAT,
    AVATAR_ACCESSORY,
    AVATAR_BG,
    AVATAR_FRAME;

    /**
     * Created once from values(), so every getEntries call returns the same list, in declaration
     * order.
     */
    private static final EnumEntries<Category> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first call to Companion.serializer(), not when the class loads. PUBLICATION
     * mode lets racing threads each build one, while all later reads see a single stored instance.
     */
    private static final Lazy<KSerializer<Category>> cachedSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Category::buildSerializer);

    private static final KSerializer<Category> createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.melnevio.core.collection.Category", values());
    }

    public static KSerializer<Category> buildSerializer() {
        return createSerializer();
    }

    public static EnumEntries<Category> getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final KSerializer<Category> getCachedSerializer() {
            return Category.cachedSerializer.getValue();
        }

        public final KSerializer<Category> serializer() {
            return getCachedSerializer();
        }
    }
}
