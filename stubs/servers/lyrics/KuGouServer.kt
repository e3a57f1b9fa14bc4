package stubs.lyrics

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.net.InetSocketAddress
import java.util.Base64

/**
 * Stand-in for KuGou's song search (`/api/v3/search/song?keyword=`), lyrics search (`/search?
 * hash=` or `keyword=`) and lyrics download (`/download?id=&accesskey=`, Base64 LRC), answering
 * from the catalogue: a song matches when the keyword holds its title; only songs with timed
 * lines have a lyrics candidate; a wrong access key gets 403. `start()` serves on 127.0.0.1,
 * port 0, once per JVM, and sets `kugou.url`.
 */
object KuGouServer {
    private val songs = LrcSong.load()

    private fun matching(keyword: String) = songs.filter { it.title.lowercase() in keyword.lowercase() }

    val url: String by lazy {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/v3/search/song") { ex ->
            val hits = matching(ex.query()["keyword"].orEmpty())
            ex.reply(
                200,
                buildJsonObject {
                    put("status", 1)
                    put("errcode", 0)
                    put("error", "")
                    putJsonObject("data") {
                        putJsonArray("info") {
                            hits.forEach { add(buildJsonObject { put("hash", it.hash); put("duration", it.seconds); put("songname", it.title); put("singername", it.artist) }) }
                        }
                    }
                }.toString(),
            )
        }
        server.createContext("/search") { ex ->
            val q = ex.query()
            val hits = (q["hash"]?.let { h -> songs.filter { it.hash == h } } ?: matching(q["keyword"].orEmpty())).filter { it.synced != null }
            ex.reply(
                200,
                buildJsonObject {
                    put("status", 200)
                    put("info", "OK")
                    put("errcode", 200)
                    put("errmsg", "")
                    put("expire", 0)
                    put(
                        "candidates",
                        buildJsonArray {
                            hits.forEach { add(buildJsonObject { put("id", it.id); put("product_from", "stand-in"); put("duration", it.seconds * 1000L); put("accesskey", it.accessKey); put("song", it.title); put("singer", it.artist) }) }
                        },
                    )
                }.toString(),
            )
        }
        server.createContext("/download") { ex ->
            val q = ex.query()
            val song = songs.find { it.id.toString() == q["id"] && it.accessKey == q["accesskey"] }
            if (song == null) {
                ex.reply(403, """{"status":0,"info":"access key mismatch"}""")
            } else {
                ex.reply(200, buildJsonObject { put("content", Base64.getEncoder().encodeToString(song.lrc.toByteArray())); put("fmt", "lrc"); put("charset", "utf8") }.toString())
            }
        }
        server.start()
        "http://127.0.0.1:${server.address.port}".also { System.setProperty("kugou.url", it) }
    }

    fun start() = url
}
