/*
 * Outcome of a replayed line: the last move mates, the hero gained material, or neither.
 */
package com.melnevio.core.review;

import enums.EnumEntries;

import app.support.WorkHelpers;

public enum WalkResult {

  MATE,

  MATERIAL,

  POSITION;

  private static final EnumEntries $ENTRIES = WorkHelpers.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
