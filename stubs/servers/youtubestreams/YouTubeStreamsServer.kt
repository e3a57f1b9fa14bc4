/*
 * Stand-in for YouTube's innertube player and search (POST /youtubei/v1/player,
 * /youtubei/v1/search) and its stream files (GET /videoplayback/<file>, with byte ranges), for the
 * download tests. It loads catalogue.json beside it; stream files come from the directory given to
 * start() (the tests make them with Debian's ffmpeg). player answers videoDetails and
 * streamingData (formats, adaptiveFormats: url, mimeType, bitrate, itag, contentLength) for the
 * files that exist; search matches every query word against title and author. start() sets
 * the `youtube.url` system property.
 */
package com.jalvedex.android.stubs.youtubestreams

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress

/**
 * [bytesPerSecond] > 0 paces stream bodies, so a test can stop a download midway; [failing] names
 * a file and the number of the request for it (1-based) that answers 503, as a flaky CDN would.
 */
class YouTubeStreamsServer(private val mediaDir: File, private val bytesPerSecond: Int = 0, private val failing: Pair<String, Int>? = null) {
    private val requestsPerFile = java.util.concurrent.ConcurrentHashMap<String, Int>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val videos: List<JsonObject> = Json.parseToJsonElement(
        File("stubs/servers/youtubestreams/catalogue.json").readText()
    ).jsonObject["videos"]!!.jsonArray.map { it.jsonObject }
    lateinit var url: String

    fun start(): String {
        server.createContext("/youtubei/v1/") { ex -> handle(ex) { api(ex) } }
        server.createContext("/videoplayback/") { ex -> handle(ex) { file(ex) } }
        server.start()
        url = "http://127.0.0.1:${server.address.port}"
        System.setProperty("youtube.url", url)
        return url
    }

    fun stop() = server.stop(0)

    /** How many times a stream file was asked for. */
    fun requests(file: String) = requestsPerFile[file] ?: 0

    private fun handle(ex: HttpExchange, block: () -> Unit) {
        try { block() } catch (e: Exception) { send(ex, 500, e.toString().toByteArray()) } finally { ex.close() }
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String = "application/json") {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (bytesPerSecond <= 0 || type == "application/json") {
            if (body.isNotEmpty()) ex.responseBody.write(body)
            return
        }
        for (chunk in body.asList().chunked(bytesPerSecond / 10)) {
            ex.responseBody.write(chunk.toByteArray()); ex.responseBody.flush(); Thread.sleep(100)
        }
    }

    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content ?: ""

    private fun api(ex: HttpExchange) {
        val body = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject
        val answer = when (ex.requestURI.path.removePrefix("/youtubei/v1/")) {
            "player" -> player(body.str("videoId"))
            "search" -> search(body.str("query"))
            else -> null
        } ?: return send(ex, 404, """{"error":{"code":404}}""".toByteArray())
        send(ex, 200, answer.toString().toByteArray())
    }

    private fun player(id: String): JsonObject {
        val v = videos.firstOrNull { it.str("id") == id }
            ?: return buildJsonObject { put("playabilityStatus", buildJsonObject { put("status", "ERROR"); put("reason", "Video unavailable") }) }
        fun formats(key: String) = JsonArray(v[key]!!.jsonArray.map { it.jsonObject }.mapNotNull { f ->
            val file = File(mediaDir, f.str("file")).takeIf { it.exists() } ?: return@mapNotNull null
            JsonObject(f - "file" + mapOf("url" to JsonPrimitive("$url/videoplayback/${file.name}"), "contentLength" to JsonPrimitive(file.length().toString())))
        })
        return buildJsonObject {
            put("playabilityStatus", buildJsonObject { put("status", "OK") })
            put("videoDetails", buildJsonObject {
                put("videoId", id); put("title", v.str("title")); put("author", v.str("author"))
                put("lengthSeconds", v.str("lengthSeconds")); put("viewCount", v.str("viewCount"))
                // Gives one thumbnail under this server's own /vi/ path, which neither context
                // serves, so fetching it gets a 404, while YouTube gives several sizes from its
                // image host.
                put("thumbnail", buildJsonObject { put("thumbnails", buildJsonArray { add(buildJsonObject { put("url", "$url/vi/$id.jpg") }) }) })
            })
            put("streamingData", buildJsonObject { put("formats", formats("formats")); put("adaptiveFormats", formats("adaptiveFormats")) })
        }
    }

    private fun search(query: String): JsonObject {
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotBlank() }
        val hits = videos.filter { v -> val text = (v.str("title") + " " + v.str("author")).lowercase(); words.all { it in text } }
        fun runs(text: String) = buildJsonObject { put("runs", buildJsonArray { add(buildJsonObject { put("text", text) }) }) }
        return buildJsonObject {
            put("contents", buildJsonObject { put("sectionListRenderer", buildJsonObject { put("contents", buildJsonArray {
                add(buildJsonObject { put("itemSectionRenderer", buildJsonObject { put("contents", JsonArray(hits.map { v ->
                    buildJsonObject { put("videoRenderer", buildJsonObject {
                        put("videoId", v.str("id"))
                        put("title", runs(v.str("title")))
                        put("ownerText", runs(v.str("author")))
                        // Writes the length as 0 and then the raw seconds, so 125 seconds reads
                        // 0:125 where YouTube's search results show 2:05.
                        put("lengthText", buildJsonObject { put("simpleText", "0:%02d".format(v.str("lengthSeconds").toInt())) })
                        put("viewCountText", buildJsonObject { put("simpleText", "${v.str("viewCount")} views") })
                    }) }
                })) }) })
            }) }) })
        }
    }

    /** Serves a stream file, whole or the asked byte range (206). */
    private fun file(ex: HttpExchange) {
        val f = File(mediaDir, ex.requestURI.path.substringAfterLast('/'))
        if (!f.isFile) return send(ex, 404, ByteArray(0), "text/plain")
        val n = requestsPerFile.merge(f.name, 1, Int::plus)
        if (failing == f.name to n) return send(ex, 503, ByteArray(0), "text/plain")
        val bytes = f.readBytes()
        val range = Regex("bytes=(\\d+)-(\\d*)").find(ex.requestHeaders.getFirst("Range") ?: "")
        if (range == null) return send(ex, 200, bytes, "application/octet-stream")
        val start = range.groupValues[1].toInt()
        val end = (range.groupValues[2].toIntOrNull() ?: (bytes.size - 1)).coerceAtMost(bytes.size - 1)
        if (start >= bytes.size) return send(ex, 416, ByteArray(0), "text/plain")
        ex.responseHeaders.add("Content-Range", "bytes $start-$end/${bytes.size}")
        send(ex, 206, bytes.copyOfRange(start, end + 1), "application/octet-stream")
    }
}
