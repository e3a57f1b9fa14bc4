package stubs.lyrics

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetSocketAddress

/**
 * Stand-in for LrcLib's `/api/search?track_name=&artist_name=`: finds the catalogue's songs
 * whose title and artist contain the asked ones (case-insensitive) and answers them as LrcLib
 * tracks (plain and synced lyrics, null for a song without lyrics). `start()` serves on
 * 127.0.0.1, port 0, once per JVM, and sets `lrclib.url`.
 */
object LrcLibServer {
    private val songs = LrcSong.load()

    val url: String by lazy {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only this search path is served, and only track_name and artist_name are read; LrcLib's
        // search also takes q and album_name, which are ignored here.
        server.createContext("/api/search") { ex ->
            val q = ex.query()
            val track = q["track_name"].orEmpty().lowercase()
            val artist = q["artist_name"].orEmpty().lowercase()
            val hits = songs.filter { track in it.title.lowercase() && artist in it.artist.lowercase() }
            ex.reply(
                200,
                buildJsonArray {
                    hits.forEach { song ->
                        add(
                            buildJsonObject {
                                put("id", song.id)
                                put("trackName", song.title)
                                put("artistName", song.artist)
                                put("albumName", song.album)
                                put("duration", song.seconds.toDouble())
                                put("instrumental", song.synced == null)
                                put("plainLyrics", JsonPrimitive(song.plain))
                                put("syncedLyrics", JsonPrimitive(song.synced))
                            },
                        )
                    }
                }.toString(),
            )
        }
        server.start()
        "http://127.0.0.1:${server.address.port}".also { System.setProperty("lrclib.url", it) }
    }

    fun start() = url
}
