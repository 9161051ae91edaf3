/*
 * Feeds lists of BopEvent to ReactionFactory.fromEvents and checks the one reaction it returns,
 * including which event takes the celebration when two compete.
 */
package app.play

import app.audio.ProgressStep
import com.melnevio.core.attempt.AttemptOutcome
import com.melnevio.core.collection.Chest
import com.melnevio.core.collection.ChestType
import com.melnevio.core.progress.BopEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a batch of progress events turns into rewards, a celebration, banners and one sound. */
class ReactionFactoryTest {
    /**
     * A chest with fixed fields; only its type varies between cases.
     */
    private fun chest(type: ChestType) = Chest("c", type, 10, 0, grantedAtMs = 0L)

    @Test
    fun totalsRewardsAndKeepsTheLoudestSoundAndDistinctBanners() {
        val reaction = ReactionFactory.fromEvents(
            listOf(
                BopEvent.Rewarded(AttemptOutcome.SOLVED_CLEAN, 10, 2),
                BopEvent.Rewarded(AttemptOutcome.SOLVED_CLEAN, 5, 0),
                BopEvent.Combo(5),
                BopEvent.Combo(5),
                BopEvent.ChestGranted(chest(ChestType.DAILY)),
                BopEvent.LevelUp(3),
            )
        )
        // XP and coins add across Rewarded events: 10 + 5 and 2 + 0.
        assertEquals(15, reaction.xp)
        assertEquals(2, reaction.coins)
        assertEquals(LevelUp(3), reaction.celebration)
        // The two equal combos give one banner, and the daily chest gives ChestReady.
        assertEquals(listOf(Combo(5), UiEvent.ChestReady.INSTANCE), reaction.banners)
        assertEquals(listOf(ProgressStep.LEVEL_UP), reaction.sounds)
    }

    @Test
    fun aStarterChestIsTheCelebrationAndTheLevelBecomesABanner() {
        val reaction = ReactionFactory.fromEvents(listOf(BopEvent.ChestGranted(chest(ChestType.STARTER)), BopEvent.LevelUp(2)))
        // A starter chest takes the celebration, so the level-up appears as a Level2 banner
        // instead.
        assertTrue(reaction.celebration is StarterGift)
        assertEquals(listOf(Level2(2)), reaction.banners)
    }
}
