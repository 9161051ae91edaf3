/*
 * Builds analytics events and keeps the local state for them: a random session id for each
 * instance, a queue file and an install-id file under the given directory, a mutex and a Json that
 * ignores unknown keys. trackEvent trims the caller's params and adds the defaults. It stamps the
 * session id and current time into an EventDto, wraps it with this client in an AppendEventToFile
 * block, and passes that block along with the scope and IO dispatcher, returning the resulting
 * Job. loadOrCreateInstallId works on the id file on the calling thread.
 */
package analytics;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.sync.Mutex;

import kotlinx.coroutines.sync.MutexKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import T2.y_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.serialization.json.JsonKt;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import kotlinx.coroutines.CoroutineScope;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import kotlin.Unit;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class AnalyticsClient {
    public static final IntRange SUCCESS_RANGE = new IntRange(200, 299);
    public static final IntRange CLIENT_ERROR_RANGE = new IntRange(400, 499);
    /**
     * Holds the IO scheduler, which trackEvent passes with each append block.
     */
    public final CoroutineDispatcher lastView;
    public final Map defaults;
    public final File idFile;
    public final Mutex buffer;
    public final Function0 queue;
    public final EventUploader platform;
    public final File queueFile;
    public String SESSION_ID;
    public final CoroutineScope scope;
    public final Json writer;
    public long sessionStartTime;

    /**
     * The client function is kept as queue; the defaults here always start empty and the uploader
     * is always EventUploader.INSTANCE.
     */
    public AnalyticsClient(File dir, CoroutineScope store, Function0 client) {
        Map defaults = MapsKt.emptyMap();
        EventUploader uploader = EventUploader.INSTANCE;
        CoroutineDispatcher unusedDispatcher = Dispatchers.getDefault();
        DefaultIoScheduler io = DefaultIoScheduler.INSTANCE;
        Intrinsics.checkNotNullParameter(io, "io");
        this.scope = store;
        this.queue = client;
        this.platform = uploader;
        this.lastView = io;
        this.defaults = defaults;
        this.queueFile = new File(dir, "analytics-queue.jsonl");
        this.idFile = new File(dir, "analytics-id");
        this.buffer = MutexKt.Mutex(false);
        this.writer = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        // A new session id is drawn for every instance, so all events from one AnalyticsClient
        // share it.
        String sk = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(sk, "toString(...)");
        this.SESSION_ID = sk;
    }

    /**
     * The timestamp is read when trackEvent is called; of twelve params only the first ten in the
     * map's iteration order are kept.
     */
    public final Job trackEvent(String name, Map<String, Object> params) {
        // At most ten params are kept; the defaults are added on top
        Iterable entries = CollectionsKt.take((Iterable) params.entrySet(), 10);
        // take caps the list at ten and mapCapacity(10) is 14, so the floor of 16 always wins.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            linkedHashMap.put(entry.getKey(), entry.getValue());
        }
        // Because the defaults come second, plus lets a default value replace the caller's value
        // on a shared key.
        LinkedHashMap map = (LinkedHashMap) MapsKt.plus(linkedHashMap, this.defaults);
        EventDto eventDto = new EventDto(this.SESSION_ID, name, System.currentTimeMillis(), map);
        AppendEventToFile block = new AppendEventToFile(this, eventDto, null);
        return y_2.s(this.scope, this.lastView, null, block, 2);
    }

    /** The name SubmitAttempt logs under; same as trackEvent. */
    public final Job log(String name, Map<String, Object> params) {
        return trackEvent(name, params);
    }

    /**
     * Returns the trimmed file content when it is non-empty; a missing, empty or blank file gets a
     * fresh random UUID written over it, and that UUID is returned.
     */
    public final String loadOrCreateInstallId() {
        File file = this.idFile;
        String installId = null;
        File existing = file.exists() ? file : null;
        if (existing != null) {
            // Trimming drops a trailing newline or spaces, so an edited file still yields the same
            // id.
            String text = StringsKt.trim(FilesKt.readText(existing, Charsets.UTF_8)).toString();
            if (text != null) {
                if (text.length() > 0) {
                    installId = text;
                }
                if (installId != null) {
                    return installId;
                }
            }
        }
        String sk = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(sk, "toString(...)");
        FilesKt.writeText(file, sk, Charsets.UTF_8);
        return sk;
    }
}
