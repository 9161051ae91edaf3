/*
 * Lists the tactic motifs, each with a snake-case id, and resolves ids back to motifs through a
 * map built once when the enum loads. Unknown ids resolve to TACTIC instead of failing, which is
 * how PackParser turns a pack's motif field into a Family.
 */
package com.melnevio.core.puzzle;

import app.support.WorkHelpers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import enums.EntryList;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Мотив тактики.
 * id — снейк-кейс, попадает в строки пака и прогресс.
 */
public enum Family {
    MATE1("mate1"),
    MATE2("mate2"),
    MATE_LONG("mate_long"),
    HANGING("hanging"),
    FORK("fork"),
    PIN("pin"),
    SKEWER("skewer"),
    DISCOVERED("discovered"),
    DEFLECTION("deflection"),
    SACRIFICE("sacrifice"),
    DEFENSE("defense"),
    PROMOTION("promotion"),
    PAWN("pawn"),
    TACTIC("tactic"),
    CASTLING960("castling960");

    private static final EntryList ENTRIES = WorkHelpers.enumEntries(values());
    public static final Companion Companion = new Companion();
    private static final Map<String, Family> byId;
    private final String id;

    static {
        // ENTRIES is declared above this block, so it is already set when the map is filled; the
        // map keeps declaration order and has capacity at least 16.
        Iterable entries = getEntries();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object entry : entries) {
            map.put(((Family) entry).id, entry);
        }
        byId = map;
    }

    Family(String id) {
        this.id = id;
    }

    public static EntryList getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * For example "fork" gives FORK while "forks", an empty string or null give TACTIC, so
         * misspelled pack fields are silently filed under the generic motif.
         */
        public final Family of(String familyId) {
            Family family = (Family) Family.byId.get(familyId);
            return family == null ? Family.TACTIC : family;
        }
    }
}
