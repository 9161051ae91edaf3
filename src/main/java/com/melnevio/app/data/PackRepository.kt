package com.melnevio.app.data

import android.content.res.AssetManager
import com.melnevio.core.feed.FeedSelector
import com.melnevio.core.puzzle.PackParser
import com.melnevio.core.puzzle.Puzzle
import com.melnevio.core.review.EngineExplain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * Loads the bundled puzzle packs (assets/packs) lazily, only the files a given route needs.
 */
class PackRepository(private val assets: AssetManager) {
    /**
     * Extra fields in index.json are ignored rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private var index: PackIndex? = null
    private val mutex = Mutex()
    /**
     * Insertion order is load order, so rebuild lists puzzles in the order their packs were
     * loaded.
     */
    private val loaded = LinkedHashMap<String, List<Puzzle>>() // file -> puzzles
    private val _main = MutableStateFlow<FeedSelector?>(null)
    val main: StateFlow<FeedSelector?> = _main.asStateFlow()   // selector over all loaded main packs
    private val byId = HashMap<String, Puzzle>()   // id -> puzzle across loaded packs

    suspend fun index(): PackIndex = index ?: withContext(Dispatchers.IO) {
        val text = assets.open("packs/index.json").bufferedReader().use { it.readText() }
        json.decodeFromString(PackIndex.serializer(), text).also { index = it }
    }

    private suspend fun loadFile(file: String): List<Puzzle> {
        loaded[file]?.let { return it }
        val puzzles = withContext(Dispatchers.Default) {
            val text = assets.open("packs/$file").bufferedReader().use { it.readText() }
            PackParser.parse(text)
        }
        loaded[file] = puzzles
        for (puzzle in puzzles) byId[puzzle.id] = puzzle
        return puzzles
    }

    /** Rebuilds the selector from all loaded main packs and publishes it. */
    private fun rebuild(): FeedSelector {
        // Only files named "main-…" feed the selector.
        val mainFiles = loaded.filterKeys { it.startsWith("main-") }
        val all = mainFiles.values.flatten()
        return FeedSelector(all).also { _main.value = it }
    }

    /** Looks [id] up among loaded puzzles, else scans the packs not yet loaded for its line. */
    suspend fun byId(id: String): Puzzle? = mutex.withLock {
        byId[id] ?: withContext(Dispatchers.IO) {
            val idx = index()
            // The tab ends the id, so id "12" does not match a line for "123".
            val prefix = "$id\t"
            // Loaded packs are skipped because their puzzles are already in byId.
            val files = idx.packs.map { it.file }.filter { it !in loaded }
            val line = files.firstNotNullOfOrNull { file ->
                assets.open("packs/$file").bufferedReader().use { r -> r.lineSequence().firstOrNull { it.startsWith(prefix) } }
            }
            // Only the puzzle is cached; its file stays unloaded and is parsed in full later if a
            // route needs it.
            line?.let { PackParser.parseLine(it) }?.also { byId[it.id] = it }
        }
    }

    /** Loads the pack whose rating range covers [rating] (or the last one) and rebuilds the selector. */
    suspend fun ensureFor(rating: Int): FeedSelector = mutex.withLock {
        val idx = index()
        // Takes the first pack whose ratingMax is above the rating, so ratingMax is exclusive and
        // packs are expected in ascending order: with maxes 1000 and 1500, rating 1000 picks the
        // second pack. Ratings past every max fall to the last pack.
        val route = idx.packs.firstOrNull { rating < it.ratingMax } ?: idx.packs.last()
        loadFile(route.file); rebuild()
    }

    suspend fun explain(puzzle: Puzzle): EngineExplain? = withContext(Dispatchers.IO) {
        val idx = index(); val route = idx.packs.firstOrNull { puzzle.rating < it.ratingMax } ?: index().packs.last()
        val file = route.explain?.file ?: return@withContext null
        val line = assets.open("packs/$file").bufferedReader().use { r -> EngineExplain.findLine(r.lineSequence(), puzzle.id) }
        line?.let { EngineExplain.parse(it) }
    }

    // Loads every pack in the index and rebuilds the selector.
    suspend fun loadAll(): FeedSelector = mutex.withLock {
        val idx = index()
        for (pack in idx.packs) loadFile(pack.file)
        rebuild()
    }

    /** Loads the first pack and returns the index's starter puzzles that are known by id. */
    suspend fun starter(): List<Puzzle> = mutex.withLock {
        val idx = index()
        loadFile(idx.packs.first().file)
        // Ids not found in byId are dropped without error.
        idx.starter.mapNotNull { byId[it] }
    }
}
