package app.animation2;

/**
 * The app's drawn glyphs. BoardPainter draws them by ordinal, so the order here is the order of
 * its cases: flame, flame off, coin, gem, snowflake, chest, bulb, star, trophy, note, skip (two
 * triangles), eye, bell, sparkle (two stars), lock, check.
 */
public enum Glyph {
    FLAME,
    FLAME_OFF,
    COIN,
    GEM,
    SNOW,
    CHEST,
    BULB,
    STAR,
    TROPHY,
    NOTE,
    SKIP,
    EYE,
    BELL,
    SPARK,
    LOCK,
    CHECK
}
