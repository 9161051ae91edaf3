package analytics;

import api.ApiClient;

import buffers.EventBuffer;

import builders.BuilderLambda;

import collections.CollectionsKt;
import collections.EmptyMap;
import collections.IterablesKt;
import collections.MapsKt;

import coroutines.BuildersKt;
import coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;
import coroutines.Job;

import fen.FenParser;

import json.Json;

import jvm.Intrinsics;

import ranges.IntProgression;

import scheduling.DefaultIoScheduler;
import scheduling.DefaultScheduler;

import scopes.AppScope;

import app.support.WorkHelpers;

import text.StringsKt;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Builds events tagged with this client's session id and enqueues them on the IO dispatcher within
 * the store's scope.
 */
public final class AnalyticsClient {
    /**
     * Both ranges are inclusive: 200 to 299 and 400 to 499.
     */
    public static final IntProgression SUCCESS_RANGE = new IntProgression(200, 299, 1);
    public static final IntProgression CLIENT_ERROR_RANGE = new IntProgression(400, 499, 1);
    public final CoroutineDispatcher dispatcher;
    public final Map defaults;
    public final File idFile;
    public final EventBuffer buffer;
    public final ApiClient queue;
    public final AnalyticsUploader platform;
    public final File queueFile;
    public String sessionId;
    public final AppScope store;
    public final Json writer;
    public long lastTimestamp;

    public AnalyticsClient(File dir, AppScope store, ApiClient client) {
        EmptyMap defaults = EmptyMap.INSTANCE;
        AnalyticsUploader uploader = AnalyticsUploader.INSTANCE;
        DefaultScheduler unusedDispatcher = Dispatchers.Default;
        DefaultIoScheduler io = DefaultIoScheduler.INSTANCE;
        Intrinsics.checkNotNullParameter(io, "io");
        this.store = store;
        this.queue = client;
        this.platform = uploader;
        this.dispatcher = io;
        this.defaults = defaults;
        this.queueFile = new File(dir, "analytics-queue.jsonl");
        this.idFile = new File(dir, "analytics-id");
        this.buffer = new EventBuffer();
        this.writer = FenParser.createJson(new BuilderLambda(8));
        // A new session id is generated for every client instance.
        String sk = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(sk, "toString(...)");
        this.sessionId = sk;
    }

    public final Job trackEvent(String name, Map params) {
        // At most ten params are kept; the defaults are added on top
        Iterable entries = CollectionsKt.take((Iterable) params.entrySet(), 10);
        int mapCapacity = MapsKt.mapCapacity(IterablesKt.collectionSizeOrDefault(entries, 10));
        // The map capacity never drops below 16.
        int capacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            linkedHashMap.put(entry.getKey(), entry.getValue());
        }
        // When a key clashes, the default value replaces the caller's value.
        LinkedHashMap map = MapsKt.plus(linkedHashMap, this.defaults);
        EventDto eventDto = new EventDto(this.sessionId, name, System.currentTimeMillis(), map);
        EnqueueEventTask block = new EnqueueEventTask(this, eventDto, null);
        // The returned Job runs asynchronously, so the event is not yet enqueued when this method
        // returns.
        return BuildersKt.launch(this.store, this.dispatcher, null, block, 2);
    }

    /**
     * Reuses the trimmed contents of the id file if they are non-empty. A missing or blank file
     * gets a new UUID written over it.
     */
    public final String loadOrCreateInstallId() {
        File file = this.idFile;
        String installId = null;
        File existing = file.exists() ? file : null;
        if (existing != null) {
            String text = StringsKt.trim(WorkHelpers.readText(existing)).toString();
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
        WorkHelpers.writeText(file, sk);
        return sk;
    }
}
