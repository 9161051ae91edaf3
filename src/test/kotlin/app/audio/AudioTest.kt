/*
 * Checks sound effects and background music against Robolectric's shadow media player and the
 * clock that Robolectric controls. SoundEffects is observed through lastPriority and
 * lastPlayMillis, which change only when an effect actually plays. MusicPlayer is observed through
 * its current, next and fading players and their shadow volume and playing state. The last test
 * uses the real app container, a TrainerViewModel and the settings repository, so the effects
 * switch follows the stored setting.
 */
package app.audio

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chess.parseUci
import app.play.SessionPhase
import app.play.TrainerViewModel
import com.melnevio.app.MelneVioApp
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Every player's data source reports 2 seconds of length and no preparation delay, so music
     * players can be prepared and started.
     */
    @Before
    fun knownMedia() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }

    @Test
    fun effectsPlayThroughTheSoundPoolOnlyWhileEffectsAreOn() {
        val sounds = SoundEffects(app)
        assertTrue(sounds.soundIds.keys.containsAll(listOf("sound/solved_1.wav", "sound960/move_1.wav", "sound/bubble_capture_2.wav")))
        sounds.play(ProgressStep.SOLVED)
        assertEquals(ProgressStep.SOLVED.priority, sounds.lastPriority)
        sounds.enabled = false
        // The clock moves a second first. The CAPTURE below is then skipped because effects are
        // disabled, not because it falls inside the throttle window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        sounds.play(ProgressStep.CAPTURE)
        assertEquals(ProgressStep.SOLVED.priority, sounds.lastPriority)
    }

    @Test
    fun aThrottledEffectRightAfterALouderOneIsSkipped() {
        val sounds = SoundEffects(app)
        sounds.playEffect(ProgressStep.LEVEL_UP)
        sounds.playEffect(ProgressStep.MOVE)
        assertEquals(ProgressStep.LEVEL_UP.priority, sounds.lastPriority)
        // After 120 ms the window has passed, so the same MOVE now plays and replaces the recorded
        // priority.
        ShadowSystemClock.advanceBy(Duration.ofMillis(120))
        sounds.playEffect(ProgressStep.MOVE)
        assertEquals(ProgressStep.MOVE.priority, sounds.lastPriority)
    }

    @Test
    fun musicOnPlaysTheChainedLoopAndMusicOffStopsIt() {
        val music = MusicPlayer(app)
        music.inForeground = true
        music.setMusicEnabled(true)
        val playing = music.current!!
        assertTrue(shadowOf(playing).isReallyPlaying)
        assertTrue(music.next != null) // lofi has a second segment
        music.setMusicEnabled(false)
        assertFalse(shadowOf(playing).isReallyPlaying)
        assertFalse(music.hasFocus)
    }

    @Test
    fun switchingTrackCrossFadesIntoTheNewTrack() {
        val music = MusicPlayer(app)
        music.inForeground = true
        music.setMusicEnabled(true)
        val old = music.current!!
        music.setTrack("bach")
        assertNotSame(old, music.current)
        assertEquals(old, music.fading)
        // Two seconds of looper time let the whole cross-fade run. The fading slot is then
        // cleared, and the new player ends at the music volume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(music.fading)
        assertEquals(music.volume, shadowOf(music.current!!).leftVolume, 0.001f)
        assertTrue(shadowOf(music.current!!).isReallyPlaying)
        // A second switch during a fade: the earlier fade's last step leaves the new outgoing track alone.
        music.setTrack("lofi")
        // Switching back 900 ms into the lofi fade makes lofi the outgoing player while the
        // earlier fade still has steps queued. Lofi must still be fading 700 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        val lofi = music.current!!
        music.setTrack("bach")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(lofi, music.fading)
    }

    @Test
    @Config(application = MelneVioApp::class)
    fun thePuzzlesMovesPlayNoEffectWithEffectsOffAndTheSolveDoesWithThemOn() {
        val app = ApplicationProvider.getApplicationContext<MelneVioApp>()
        val sounds = app.container.soundEffects
        // Polls up to 4000 times. Each poll runs 50 ms of main-looper time and sleeps 5 ms of real
        // time so that work on other threads can land. If the condition never holds, it throws
        // with the awaited name.
        fun waitFor(what: String, done: () -> Boolean) {
            repeat(4000) {
                if (done()) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(5)
            }
            throw AssertionError("timed out waiting for $what")
        }
        runBlocking { app.container.settingsRepository.update { it.copy(effectsOn = false) } }
        val vm = TrainerViewModel(app)
        waitFor("the first puzzle, effects off") { vm.state.value.phase == SessionPhase.INPUT && !sounds.enabled }
        val board = vm.state.value.board!!
        val solution = parseUci(vm.state.value.puzzle!!.moves[0])
        // Any legal move other than the solution counts as wrong. The wait holds until the board
        // is back at its earlier FEN, and a lastPlayMillis of 0 shows that no effect played.
        val wrong = board.legalMoves().first { it != solution }
        vm.onDrop(wrong.from, wrong.to)
        waitFor("the wrong move taken back") { vm.state.value.phase == SessionPhase.INPUT && vm.state.value.board!!.fen() == board.fen() }
        assertEquals(0L, sounds.lastPlayMillis)

        runBlocking { app.container.settingsRepository.update { it.copy(effectsOn = true) } }
        waitFor("effects on") { sounds.enabled }
        vm.onDrop(solution.from, solution.to)
        waitFor("the solve") { vm.state.value.phase == SessionPhase.RESULT }
        assertTrue(sounds.lastPlayMillis > 0L)
    }
}
