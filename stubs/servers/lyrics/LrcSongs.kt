package stubs.lyrics

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder
import java.security.MessageDigest

/**
 * The lyrics stand-ins' catalogue: the .lrc files beside this one, each read with its [ti:],
 * [ar:], [al:] and [length:mm:ss] tags; a file with no timed lines is a song without lyrics.
 */
class LrcSong(val id: Int, val file: File) {
    private val text = file.readText()
    private fun tag(name: String) = Regex("""^\[$name:(.*)]$""", RegexOption.MULTILINE).find(text)?.groupValues?.get(1)?.trim().orEmpty()

    val title = tag("ti")
    val artist = tag("ar")
    val album = tag("al")
    val seconds = tag("length").split(':').let { (m, s) -> m.toInt() * 60 + s.toInt() }
    val lrc get() = text
    val synced = text.lines().filter { TIME.containsMatchIn(it) }.joinToString("\n").ifEmpty { null }
    /**
     * Plain lyrics are only the synced lines with their timestamps removed, so a song never has
     * plain lyrics without synced ones, as LrcLib's tracks can.
     */
    val plain = synced?.lines()?.joinToString("\n") { it.replace(TIME, "").trim() }
    val hash = md5("$title|$artist")
    val accessKey = md5("key:$id").take(16)

    companion object {
        private val TIME = Regex("""\[\d{2}:\d{2}(\.\d{2,3})?]""")

        fun load(): List<LrcSong> =
            File("stubs/servers/lyrics").listFiles { f -> f.extension == "lrc" }!!
                .sortedBy { it.name }.mapIndexed { i, f -> LrcSong(i + 1, f) }

        private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02X".format(it) }
    }
}

fun HttpExchange.query(): Map<String, String> =
    requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
        it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

fun HttpExchange.reply(code: Int, json: String) {
    val body = json.toByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(code, body.size.toLong())
    responseBody.use { it.write(body) }
}
