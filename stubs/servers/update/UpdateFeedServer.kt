/*
 * Only GET /update.json gets the feed, others a bodiless 404; publish() edits it under the
 * handler's lock, so the next GET shows the change.
 */
package update

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.json.JSONObject

/**
 * Stand-in for the app's update feed (the JSON that UpdateData parses and Updater reads "name"
 * from). It loads stubs/servers/update/feed.json, serves it at /update.json on 127.0.0.1 (port 0)
 * and sets the system property `update.url`; publish() sets the published version.
 */
class UpdateFeedServer(file: File = File("stubs/servers/update/feed.json")) : AutoCloseable {
    private val feed = JSONObject(file.readText())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/update.json"

    init {
        server.createContext("/") { ex ->
            val body = synchronized(feed) { feed.toString() }.toByteArray()
            val found = ex.requestMethod == "GET" && ex.requestURI.path == "/update.json"
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
            if (found) ex.responseBody.use { it.write(body) } else ex.close()
        }
        server.start()
        System.setProperty("update.url", url)
    }

    /** Publishes a version: its code and name (also the release "name" that Updater reads). */
    fun publish(code: Int, name: String) = synchronized(feed) {
        feed.put("latest_version_code", code).put("latest_version_name", name).put("name", name)
            .put("message_id", "update-$name")
        Unit
    }

    override fun close() {
        System.clearProperty("update.url")
        server.stop(0)
    }
}
