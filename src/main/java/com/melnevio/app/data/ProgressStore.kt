package com.melnevio.app.data

import android.content.Context
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.progress.Experience
import com.melnevio.core.progress.Outcome
import com.melnevio.core.progress.ProgressEngine
import com.melnevio.core.progress.ProgressState
import com.melnevio.core.puzzle.Puzzle
import java.io.File
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** JSON-файловое хранилище с сериализованными мутациями (мьютекс). */
class ProgressStore(context: Context, private val scope: CoroutineScope) {
    private val file = File(context.filesDir, "progress.json")
    private val tmp = File(context.filesDir, "progress.json.tmp")
    private val mutex = Mutex()

    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        isLenient = true
        coerceInputValues = true
    }

    /**
     * Conflated: only the newest unsent payload is kept, so quick mutations collapse into one
     * write, and trySend never waits.
     */
    private val writes = Channel<String>(Channel.CONFLATED)

    private val _state = MutableStateFlow<ProgressState?>(null)
    val state: StateFlow<ProgressState?> = _state.asStateFlow()

    init {
        // Один трудяга пишет подряд — последняя версия всегда попадает на диск.
        scope.launch(Dispatchers.IO) {
            for (payload in writes) {
                // Writing to a temp file and then renaming keeps readers from seeing a
                // half-written progress.json.
                tmp.writeText(payload)
                if (!tmp.renameTo(file)) {
                    // Если подмена не удалась, удаляем старый файл и переименовываем снова.
                    file.delete()
                    tmp.renameTo(file)
                }
            }
        }
    }

    private fun persist(state: ProgressState) {
        writes.trySend(json.encodeToString(state))
    }

    /** Загружает (или создаёт) прогресс и прогоняет одно чистое тик-обновление. */
    suspend fun load(now: Long): ProgressState = mutex.withLock {
        // Once loaded, later calls return the cached state and do not tick again.
        _state.value?.let { return@withLock it }
        val existing = withContext(Dispatchers.IO) {
            // A missing or unreadable file gives null, which starts a new profile with a new
            // installId.
            runCatching {
                json.decodeFromString<ProgressState>(file.readText())
            }.getOrNull()
        }
        val base = existing ?: ProgressEngine.create(
            installId = UUID.randomUUID().toString(),
            timezone = ZoneId.systemDefault().id,
            now = now,
        )
        val out = ProgressEngine.tick(base, now)
        _state.value = out.state
        persist(out.state)
        out.state
    }

    /**
     * Сериализованное чистое обновление: читаем текущее состояние ->
     * чистая функция -> сохранить результат.
     */
    suspend fun mutate(transform: (ProgressState) -> Outcome): Outcome = mutex.withLock {
        // Calling this before load throws IllegalStateException.
        val current = _state.value ?: error("Прогресс не загружен")
        // This runs under the non-reentrant mutex, so calling mutate, set, load or reset from
        // inside it deadlocks.
        val out = transform(current)
        _state.value = out.state
        persist(out.state)
        out
    }

    /** Синхронное чтение состояния с диска; null, если файл не удалось прочитать. */
    fun readSnapshot(): ProgressState? =
        runCatching {
            // Skips the mutex and reads disk, so it can lag behind state while writes are queued.
            json.decodeFromString<ProgressState>(file.readText())
        }.getOrNull()

    /** Сброс профиля целиком: создаётся новое состояние и сохраняется на диск. */
    suspend fun reset(now: Long) {
        mutex.withLock {
            // Unlike load, no tick runs on the fresh state.
            val fresh = ProgressEngine.create(
                installId = UUID.randomUUID().toString(),
                timezone = ZoneId.systemDefault().id,
                now = now,
            )
            _state.value = fresh
            persist(fresh)
        }
    }

    /** Правка состояния через mutate; возвращает новое состояние. */
    suspend fun set(transform: (ProgressState) -> ProgressState): ProgressState =
        mutate { s -> Outcome(transform(s)) }.state

    /** The first-run survey answer ([ProgressEngine.setExperience]). */
    suspend fun setExperience(experience: Experience): ProgressState = set { ProgressEngine.setExperience(it, experience) }

    /** Notes that the shown puzzle's solution was opened for review. */
    suspend fun markReviewed(puzzle: Puzzle): ProgressState = set { it.copy(solutionShown = true) }

    /** Keeps the in-flight attempt ([ProgressEngine.track]). */
    suspend fun saveAttempt(tracker: AttemptTracker): ProgressState = set { ProgressEngine.track(it, tracker) }

    companion object {
        /** The step [set] hands to [mutate]: the new state, without events. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toOutcome(transform: Function1<*, *>, state: ProgressState): Outcome =
            Outcome((transform as (ProgressState) -> ProgressState)(state))
    }
}
