package stats;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Stand-in for the analytics stats server, which can't be had here (EventUploader's built-in host
 * is a placeholder that nothing serves). A small HTTP server on this machine's loopback address that
 * takes POST /api/stats/batch: it un-gzips the body, checks that it is a JSON batch with an events
 * array, and stores it (in memory and as batch-N.json in its folder). Runs and tests point
 * EventUploader.endpoint (or -Dmelnevio.analytics.endpoint) at url().
 * Answers: 200 stored; 400 unreadable body; 404 other paths; 405 not a POST; 413 body larger than
 * maxBodyBytes; 429 more batches than quota; 500 the batch could not be stored.
 */
public final class StatsCollector implements Closeable {
    private final HttpServer server;
    private final File dir;
    private final List<String> batches = new CopyOnWriteArrayList<>();
    public volatile int maxBodyBytes = 1 << 20;
    public volatile int quota = Integer.MAX_VALUE;

    public StatsCollector(File dir) throws IOException {
        this.dir = dir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/stats/batch", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/api/stats/batch";
    }

    /** The JSON of each stored batch, in arrival order. */
    public List<String> batches() {
        return batches;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            exchange.sendResponseHeaders(receive(exchange), -1);
        }
    }

    private int receive(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            return 405;
        }
        byte[] body = exchange.getRequestBody().readNBytes(maxBodyBytes + 1);
        if (body.length > maxBodyBytes) {
            return 413;
        }
        String json;
        try {
            InputStream in = new ByteArrayInputStream(body);
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json)).get("events") instanceof JsonArray)) {
                return 400;
            }
        } catch (IOException | RuntimeException unreadable) {
            return 400;
        }
        synchronized (this) {
            if (batches.size() >= quota) {
                return 429;
            }
            try {
                Files.writeString(new File(dir, "batch-" + (batches.size() + 1) + ".json").toPath(), json);
            } catch (IOException | RuntimeException failed) {
                return 500;
            }
            batches.add(json);
        }
        return 200;
    }
}
