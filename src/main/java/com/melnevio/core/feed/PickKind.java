package com.melnevio.core.feed;

import A2.a_2;
import K1.w_2;

/**
 * Kinds of pick. EASIER is forced after a fail run of two or more; otherwise
 * the mix is comfort 60%, moderate 30%, novel 10%.
 */
public enum PickKind { STARTER, COMFORT, MODERATE, NOVEL, EASIER; public static a_2 getEntries() { return $ENTRIES; }
/**
 * chooseKind never returns STARTER, and targetFor gives it no step.
 */
private static final a_2 $ENTRIES = w_2.I(values()); }
