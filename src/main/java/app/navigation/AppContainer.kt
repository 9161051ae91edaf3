package app.navigation

import Y2.d_2
import androidx.compose.runtime.mutableStateOf
import analytics.AnalyticsClient
import app.audio.MusicPlayer
import app.audio.SoundEffects
import app.audio.applyAudioSettings
import app.collection.ui.EquipItem
import app.collection.ui.PurchaseItem
import app.reminder.ReminderManager
import com.melnevio.app.MelneVioApp
import com.melnevio.app.data.PackRepository
import com.melnevio.app.data.ProgressStore
import com.melnevio.app.data.Settings2
import com.melnevio.app.data.SettingsRepository
import com.melnevio.core.collection.Item
import com.melnevio.core.progress.BopEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The app's services, built once by [MelneVioApp] and reached from everywhere through it. Some
 * callers know a service under another name: those fields hold the same object.
 */
class AppContainer(app: MelneVioApp) {
    @JvmField val scope = d_2(SupervisorJob() + Dispatchers.Default)

    @JvmField val progressStore = ProgressStore(app, scope)
    @JvmField val progressRepository = progressStore
    @JvmField val progress = progressStore

    @JvmField val packRepository = PackRepository(app.assets)
    @JvmField val puzzleRepository = packRepository
    @JvmField val packs = packRepository

    @JvmField val settingsRepository = SettingsRepository(app)
    @JvmField val settings = settingsRepository

    /** The client asks the stored analytics setting on its IO threads, so nothing is queued before it is known. */
    @JvmField val analytics = AnalyticsClient(app.filesDir, scope) { runBlocking { settingsRepository.settings.first() }.analyticsOn }

    @JvmField val soundEffects = SoundEffects(app)
    @JvmField val soundPlayer = soundEffects
    @JvmField val sounds = soundEffects
    @JvmField val sound = soundEffects

    @JvmField val musicPlayer = MusicPlayer(app)

    init {
        // The defaults hold until the saved settings arrive (app.StartupMainWork), so a fresh
        // install stays quiet.
        applyAudioSettings(Settings2(), soundEffects, musicPlayer)
    }

    @JvmField val reminderManager = ReminderManager(app)

    /** The events of the check-ins that [syncProgress] runs; the play screen shows each once. */
    @JvmField val checkIns = Channel<List<BopEvent>>(Channel.UNLIMITED)

    /** Brings the day up to date: loads the progress the first time, then checks in. */
    suspend fun syncProgress() {
        if (progressStore.state.value == null) progressStore.load(System.currentTimeMillis())
        else checkIns.send(progressStore.mutate { it.checkIn() }.events)
    }

    suspend fun tryEquipItem(item: Item) = EquipItem(this, item)

    /** Buys [item]; false when there were not enough coins or gems. */
    suspend fun tryBuyItem(item: Item): Boolean {
        val notEnough = mutableStateOf<String?>(null)
        PurchaseItem(this, item, "not enough", notEnough)
        return notEnough.value == null
    }
}
