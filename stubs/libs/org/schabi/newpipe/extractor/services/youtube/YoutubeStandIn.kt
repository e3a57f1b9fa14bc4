/*
 * Part of the NewPipe Extractor replacement (see NewPipe.java): the innertube calls and their
 * reading. Requests go through the Downloader given to NewPipe.init (plain HttpURLConnection when
 * none was given) to System.getProperty("youtube.url") ?: https://www.youtube.com.
 */
package org.schabi.newpipe.extractor.services.youtube

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.schabi.newpipe.extractor.Image
import org.schabi.newpipe.extractor.MediaFormat
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.downloader.Request
import org.schabi.newpipe.extractor.exceptions.ExtractionException
import org.schabi.newpipe.extractor.exceptions.ParsingException
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType
import org.schabi.newpipe.extractor.stream.VideoStream
import java.net.HttpURLConnection
import java.net.URL

object YoutubeStandIn {
    class Player(
        val name: String,
        val uploaderName: String,
        val length: Long,
        val viewCount: Long,
        val description: String,
        val thumbnails: List<Image>,
        val audioStreams: List<AudioStream>,
        val videoStreams: List<VideoStream>,
        val videoOnlyStreams: List<VideoStream>,
    )

    private val ID = Regex("""(?:[?&]v=|youtu\.be/|/shorts/|/embed/)([A-Za-z0-9_-]{11})|^([A-Za-z0-9_-]{11})$""")

    fun videoId(url: String): String? = ID.find(url.trim())?.let { it.groupValues[1].ifEmpty { it.groupValues[2] } }

    private fun baseUrl() = (System.getProperty("youtube.url") ?: "https://www.youtube.com").trimEnd('/')

    private fun post(endpoint: String, body: JsonObject): JsonObject {
        val url = "${baseUrl()}/youtubei/v1/$endpoint?prettyPrint=false"
        val data = body.toString().toByteArray()
        val headers = mapOf("Content-Type" to listOf("application/json"))
        val (code, text) = NewPipe.getDownloader()?.execute(Request("POST", url, headers, data, null, false))
            ?.let { it.responseCode() to it.responseBody() }
            ?: (URL(url).openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(data) }
                responseCode to ((if (responseCode < 400) inputStream else errorStream)?.use { String(it.readBytes()) } ?: "")
            }
        if (code != 200) throw ExtractionException("HTTP $code from $endpoint")
        return try { Json.parseToJsonElement(text).jsonObject } catch (e: Exception) { throw ParsingException("Bad JSON from $endpoint", e) }
    }

    private fun request() = buildJsonObject {
        putJsonObject("context") { putJsonObject("client") { put("clientName", "WEB_REMIX"); put("clientVersion", "1.20250101.01.00"); put("hl", "en") } }
    }

    private fun JsonElement?.obj(key: String) = (this as? JsonObject)?.get(key)
    private fun JsonElement?.str(key: String) = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.contentOrNull
    private fun JsonElement?.num(key: String) = str(key)?.toLongOrNull()
    private fun JsonElement?.arr(key: String) = ((this as? JsonObject)?.get(key) as? JsonArray).orEmpty()

    private fun images(thumbnailHolder: JsonElement?): List<Image> =
        thumbnailHolder.arr("thumbnails").map { Image(it.str("url"), it.num("height")?.toInt() ?: -1, it.num("width")?.toInt() ?: -1) }

    fun player(videoId: String): Player {
        val body = JsonObject(request() + ("videoId" to JsonPrimitive(videoId)))
        val root = post("player", body)
        val status = root.obj("playabilityStatus")
        if (status.str("status") != null && status.str("status") != "OK") {
            // Every unplayable status ends here as a plain ExtractionException carrying the
            // reason; NewPipe's extractor throws ContentNotAvailableException or one of its
            // subclasses, such as for age or region limits.
            throw ExtractionException(status.str("reason") ?: "Video is ${status.str("status")}")
        }
        val details = root.obj("videoDetails") ?: throw ParsingException("No videoDetails for $videoId")
        val streaming = root.obj("streamingData") ?: throw ParsingException("No streamingData for $videoId")
        val audio = mutableListOf<AudioStream>()
        val video = mutableListOf<VideoStream>()
        val videoOnly = mutableListOf<VideoStream>()
        fun read(f: JsonElement, adaptive: Boolean) {
            // Formats with no plain url, such as those given as a signatureCipher, are dropped
            // here; NewPipe's YouTube extractor deciphers those instead.
            val url = f.str("url") ?: return
            val mime = f.str("mimeType") ?: return
            val itag = f.num("itag")?.toInt() ?: -1
            val codec = Regex("codecs=\"([^\"]+)\"").find(mime)?.groupValues?.get(1)
            val bitrate = f.num("bitrate")?.toInt() ?: -1
            val length = f.num("contentLength") ?: -1
            if (mime.startsWith("audio/")) {
                val avg = (f.num("averageBitrate") ?: bitrate.toLong()).toInt()
                audio += AudioStream(itag.toString(), url, if (mime.startsWith("audio/mp4")) MediaFormat.M4A else MediaFormat.fromMimeType(mime), itag, codec, if (avg > 0) avg / 1000 else -1, bitrate, length)
            } else {
                val height = f.num("height")?.toInt() ?: -1
                val v = VideoStream(itag.toString(), url, MediaFormat.fromMimeType(mime), itag, codec, adaptive,
                    f.str("qualityLabel") ?: "${height}p", f.num("width")?.toInt() ?: -1, height, bitrate, length)
                if (adaptive) videoOnly += v else video += v
            }
        }
        // Only these two lists are read, so a live video whose streams come as an HLS or DASH
        // manifest gets no streams here; NewPipe's extractor also reads those manifest URLs.
        streaming.arr("formats").forEach { read(it, false) }
        streaming.arr("adaptiveFormats").forEach { read(it, true) }
        return Player(details.str("title") ?: "", details.str("author") ?: "", details.num("lengthSeconds") ?: -1,
            details.num("viewCount") ?: -1, details.str("shortDescription") ?: "", images(details.obj("thumbnail")), audio, video, videoOnly)
    }

    /** Every renderer in the answer that carries a videoId becomes one stream item. */
    fun search(query: String): List<StreamInfoItem> {
        val root = post("search", JsonObject(request() + ("query" to JsonPrimitive(query))))
        val found = mutableListOf<StreamInfoItem>()
        fun walk(e: JsonElement) {
            when (e) {
                is JsonArray -> e.forEach { walk(it) }
                is JsonObject -> {
                    // Channel and playlist renderers yield no item here, though NewPipe's YouTube
                    // search returns them as channel and playlist items.
                    val renderer = e["videoRenderer"] ?: e["musicResponsiveListItemRenderer"]
                    if (renderer != null) item(renderer)?.let { found += it } else e.values.forEach { walk(it) }
                }
                else -> {}
            }
        }
        walk(root)
        return found
    }

    private fun texts(e: JsonElement, out: MutableList<String> = mutableListOf()): List<String> {
        when (e) {
            is JsonArray -> e.forEach { texts(it, out) }
            is JsonObject -> e.forEach { (k, v) ->
                if ((k == "text" || k == "simpleText") && v is JsonPrimitive) out += v.content else if (k != "thumbnail" && k != "navigationEndpoint") texts(v, out)
            }
            else -> {}
        }
        return out
    }

    private fun firstVideoId(e: JsonElement): String? = when (e) {
        is JsonArray -> e.firstNotNullOfOrNull { firstVideoId(it) }
        is JsonObject -> (e["videoId"] as? JsonPrimitive)?.contentOrNull ?: e.values.firstNotNullOfOrNull { firstVideoId(it) }
        else -> null
    }

    private fun seconds(text: String) = text.split(':').fold(0L) { acc, p -> acc * 60 + p.toLong() }

    private fun views(text: String): Long? {
        val m = Regex("""([\d.,]+)\s*([KMB]?)\s*(views|plays)""", RegexOption.IGNORE_CASE).find(text) ?: return null
        val n = m.groupValues[1].replace(",", "").toDoubleOrNull() ?: return null
        return (n * when (m.groupValues[2].uppercase()) { "K" -> 1e3; "M" -> 1e6; "B" -> 1e9; else -> 1.0 }).toLong()
    }

    private fun item(r: JsonElement): StreamInfoItem? {
        val id = firstVideoId(r) ?: return null
        val all = texts(r).filter { it.isNotBlank() && it.trim() != "•" }
        val title = all.firstOrNull() ?: return null
        val duration = all.firstOrNull { it.matches(Regex("""\d+(:\d\d)+""")) }?.let { seconds(it) } ?: -1
        val uploader = (r.obj("ownerText") ?: r.obj("longBylineText"))?.let { texts(it).firstOrNull() }
            ?: all.drop(1).firstOrNull { it != "Song" && it != "Video" && views(it) == null && !it.matches(Regex("""\d+(:\d\d)+""")) }
        val verified = r.toString().contains("BADGE_STYLE_TYPE_VERIFIED")
        // Every result is typed VIDEO_STREAM here; NewPipe's YouTube search marks a result with a
        // live badge as LIVE_STREAM.
        return StreamInfoItem("https://www.youtube.com/watch?v=$id", title, images(r.obj("thumbnail")?.let { it.obj("musicThumbnailRenderer")?.obj("thumbnail") ?: it }),
            StreamType.VIDEO_STREAM, uploader, duration, all.firstNotNullOfOrNull { views(it) } ?: -1, verified)
    }
}
