package avatar

/** The streak-day glyphs (FLAME, SNOW) are the app's Glyph. */
typealias StatusGlyph = app.animation2.Glyph
