/*
 * Robolectric tests of the analytics queue. Each test tracks events through an AnalyticsClient,
 * which writes JSON lines to a queue file in a temporary folder. The test then runs the upload
 * against a local StatsCollector and checks both what the collector stored and what remains in the
 * queue. The client reads enabled through a lambda on each call, so a test can switch analytics
 * off partway through.
 */
package analytics

import T2.y_2
import android.app.Application
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stats.StatsCollector

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsUploadTest {
    /**
     * JUnit creates a new instance for each test, so every test gets fresh folders, a fresh
     * collector and a fresh client.
     */
    private val dir: File = Files.createTempDirectory("analytics").toFile()
    private val collector = StatsCollector(Files.createTempDirectory("collector").toFile())
    private var enabled = true
    private val client = AnalyticsClient(dir, CoroutineScope(Dispatchers.IO)) { enabled }

    init {
        // The endpoint is shared state on EventUploader, so each instance points it back at its
        // own collector, undoing the change made inside the rejected-batch test.
        EventUploader.endpoint = collector.url()
    }

    @After
    fun tearDown() = collector.close()

    /** Uploads the queue the way the app does when it goes to the background. */
    private fun upload(sessionStart: Long = 0L) = runBlocking {
        // Joining inside runBlocking means the assertions run only after the started upload work
        // has completed.
        y_2.s(client.scope, client.lastView, null, UploadPendingEvents(client, sessionStart, null), 2).join()
    }

    private fun track(name: String, params: Map<String, String> = emptyMap()) = runBlocking {
        // Joining ensures that the line has been written before the test reads the queue file.
        client.trackEvent(name, params).join()
    }

    @Test
    fun trackedEventsAreQueuedOneJsonLineEach() {
        track("hint_used", mapOf("level" to "2"))
        track("puzzle_skipped")
        val lines = client.queueFile.readLines()
        assertEquals(2, lines.size)
        val first = Json.parseToJsonElement(lines[0]).jsonObject
        assertEquals("hint_used", first["name"]!!.jsonPrimitive.content)
        assertEquals(client.SESSION_ID, first["sessionId"]!!.jsonPrimitive.content)
        assertEquals("2", first["params"]!!.jsonObject["level"]!!.jsonPrimitive.content)
        // An event without params leaves the field out.
        assertFalse(Json.parseToJsonElement(lines[1]).jsonObject.containsKey("params"))
    }

    @Test
    fun backgroundUploadSendsOneBatchToTheCollectorAndEmptiesTheQueue() {
        track("session_start")
        track("hint_used", mapOf("level" to "1"))
        // A session start 5 s in the past should give a durationMs of at least 5000.
        upload(sessionStart = System.currentTimeMillis() - 5_000)
        val batch = Json.parseToJsonElement(collector.batches().single()).jsonObject
        assertEquals(client.loadOrCreateInstallId(), batch["installId"]!!.jsonPrimitive.content)
        assertEquals(listOf("session_start", "hint_used"), batch["events"]!!.jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content })
        val session = batch["sessions"]!!.jsonArray.single().jsonObject
        assertEquals(client.SESSION_ID, session["sessionId"]!!.jsonPrimitive.content)
        assertTrue(session["durationMs"]!!.jsonPrimitive.int >= 5_000)
        // The queue is emptied, but the file remains, so readText returns "" instead of throwing.
        assertEquals("", client.queueFile.readText())
    }

    @Test
    fun rejectedBatchesAreDroppedButRetryableFailuresKeepTheQueue() {
        track("session_start")
        collector.quota = 0 // 429: kept for a retry
        upload()
        assertEquals(1, client.queueFile.readLines().size)
        collector.close() // collector down: kept
        upload()
        assertEquals(1, client.queueFile.readLines().size)
        StatsCollector(Files.createTempFile("not-a-folder", "").toFile()).use { broken -> // cannot store: 500, kept
            EventUploader.endpoint = broken.url()
            upload()
            assertEquals(1, client.queueFile.readLines().size)
            // Ten bytes is smaller than any batch, so the collector rejects the upload as too
            // large.
            broken.maxBodyBytes = 10 // 413: rejected for good, dropped
            upload()
            assertEquals("", client.queueFile.readText())
        }
    }

    @Test
    fun unreadableLinesAreDroppedAndNoEventIsSentTwice() {
        // A queue with only an unreadable line is cleared without sending an empty batch.
        client.queueFile.writeText("not json\n")
        upload()
        assertEquals("", client.queueFile.readText())
        assertTrue(collector.batches().isEmpty())
        client.queueFile.writeText("{broken\n")
        track("first")
        track("second")
        upload()
        // The second upload finds the queue empty and sends nothing, so exactly one batch holding
        // both good events is stored.
        upload()
        assertEquals(1, collector.batches().size)
        assertEquals(2, Json.parseToJsonElement(collector.batches()[0]).jsonObject["events"]!!.jsonArray.size)
    }

    @Test
    fun analyticsOffRecordsNothingAndDeletesTheQueue() {
        track("session_start")
        enabled = false
        // Tracking while analytics is off writes nothing, leaving the one earlier line.
        track("hint_used")
        assertEquals(1, client.queueFile.readLines().size)
        runBlocking { y_2.s(client.scope, client.lastView, null, DeleteEventFile(client, null), 2).join() }
        assertFalse(client.queueFile.exists())
        // Tracking while analytics is off does not create the file again.
        track("session_start")
        enabled = true
        track("session_start")
        enabled = false
        // An upload with analytics off deletes the queued event instead of sending it.
        upload()
        assertFalse(client.queueFile.exists())
        assertTrue(collector.batches().isEmpty())
    }
}
