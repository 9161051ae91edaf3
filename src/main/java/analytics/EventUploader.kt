package analytics

import android.os.Build
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPOutputStream

/** Gzip-JSON POST to the stats endpoint. Returns the HTTP status (-1 on any failure). */
internal object EventUploader {
    /**
     * Where batches go. The built-in host is a placeholder that nothing serves; the system property
     * melnevio.analytics.endpoint (or a test) points it at a collector on this machine.
     */
    @Volatile
    var endpoint: String = System.getProperty("melnevio.analytics.endpoint") ?: "https://stats.example/api/stats/batch"

    fun postBatch(body: String, analyticsId: String): Int {
        return try {
            val conn = (URL(endpoint).openConnection() as HttpURLConnection)
            try {
                conn.run {
                    requestMethod = "POST"
                    connectTimeout = 10_000
                    readTimeout = 10_000
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    setRequestProperty("Content-Encoding", "gzip")
                    setRequestProperty("User-Agent", "MelneVio/0.4.4 Android ${Build.VERSION.SDK_INT}")
                    setRequestProperty("X-RS-Analytics-Id", analyticsId)
                }
                // Closing the gzip stream here writes the trailer before the status is read, so
                // the server gets a complete gzip body.
                GZIPOutputStream(conn.outputStream).use { it.write(body.toByteArray(Charsets.UTF_8)) }
                // Error statuses such as 4xx come back as a number; only I/O or setup failures
                // reach the -1 catch.
                conn.responseCode
            } finally {
                conn.disconnect()
            }
        } catch (_: Throwable) {
            -1
        }
    }
}
