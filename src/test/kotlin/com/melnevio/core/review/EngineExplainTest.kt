/*
 * Checks that explanation lines are found by exact puzzle id and that their loosely written
 * records are parsed with fallbacks.
 */
package com.melnevio.core.review

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class EngineExplainTest {
    @Test
    fun explanationLinesAreFoundAndReadLeniently() {
        // l12 comes before l1, so matching on a prefix alone would return the wrong record.
        val lines = sequenceOf("#melnevio-explain v1", "l12\t{}", "l1\t{heroWhite:\"False\",fm:99999999999,line:[{san:Qh7}],why:[{square:h7,piece:q}]}")
        val e = EngineExplain.parse(EngineExplain.findLine(lines, "l1")!!)!!
        assertFalse(e.heroWhite)
        // An fm value too large to use is read as 1.
        assertEquals(1, e.firstMove)
        assertEquals(listOf("Qh7"), e.line)
        // The why entry matches the piece letter whatever its case.
        assertEquals("h7", e.whyFor('Q', "h7")!!["square"])
        assertNull(e.whyFor('R', "h7"))
        assertNull(EngineExplain.findLine(lines, "l"))
        // A line step without san makes the whole record unparsable.
        assertNull(EngineExplain.parse("{line:[{}]}"))
    }
}
