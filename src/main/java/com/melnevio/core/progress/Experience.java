/*
 * Records a player's experience level as one of three values, with an entry list and a serializer
 * reached through Companion.serializer().
 */
package com.melnevio.core.progress;

import app.support.WorkHelpers;

import delegates.LazyMode;
import delegates.LazyValue;

import enums.EntryList;

import factories.LazyFactory;

import serialization.Serializer;

import serializers.EnumSerializers;

public enum Experience {
    UNKNOWN,
    BEGINNER,
    PLAYER;

    private static final EntryList ENTRIES = WorkHelpers.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * The serializer comes from a lazy value on first getValue; its enum name is a fixed string,
     * so it does not follow a rename of the class or package.
     */
    private static final LazyValue cachedSerializer = LazyFactory.create(LazyMode.PUBLICATION,
            () -> EnumSerializers.forEnum("com.melnevio.core.progress.Experience", values()));

    public static EntryList getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {}

        private final Serializer getCachedSerializer() {
            return (Serializer) Experience.cachedSerializer.getValue();
        }

        public final Serializer serializer() {
            return getCachedSerializer();
        }
    }
}
