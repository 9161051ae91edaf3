/*
 * Reads the pack index JSON and parses each listed pack, checking its count and rating range
 * against the index, then replays every solution move by move from the puzzle's play state.
 */
package com.melnevio.core.puzzle

import app.chess.parseUci
import com.melnevio.app.data.PackIndex
import java.io.File
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The shipped packs: every solution is legal under the app's own rules, and mates are mates. */
class PuzzlePacksTest {
    private val dir = File("src/main/assets/packs")

    @Test
    fun everyShippedSolutionIsLegalAndMatesWhereItSaysSo() {
        // Unknown keys in the index are ignored, so extra fields do not fail the test.
        val index = Json { ignoreUnknownKeys = true }.decodeFromString(PackIndex.serializer(), File(dir, "index.json").readText())
        val all = index.packs.flatMap { info ->
            PackParser.parse(File(dir, info.file).readText()).also { pack ->
                assertEquals(info.file, info.count, pack.size)
                // The rating range is half-open: ratingMin is included and ratingMax is not.
                assertTrue(info.file, pack.all { it.rating >= info.ratingMin && it.rating < info.ratingMax })
            }
        }
        // Every starter id named in the index must exist in some pack.
        assertTrue(all.map { it.id }.containsAll(index.starter))
        for (p in all) {
            var position = p.playState()
            assertEquals(p.id, p.heroColor, position.sideToMove)
            for (uci in p.moves) {
                val move = parseUci(uci)
                assertTrue("${p.id}: $uci", move in position.legalMoves())
                position = position.play(move)
            }
            // A mate goal counts only when the final position is check with no legal reply.
            if (p.mateGoal) assertTrue("${p.id} mates", position.isCheck() && position.legalMoves().isEmpty())
        }
    }
}
