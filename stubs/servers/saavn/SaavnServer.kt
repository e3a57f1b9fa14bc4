/*
 * Stand-in for JioSaavn's web API (`/api.php?__call=...`) and its images, for tests and the start
 * command. It loads catalogue.json beside it and answers search, autocomplete, launch data and
 * playlist/album details from it, in JioSaavn's response shapes. start() binds 127.0.0.1 on a free
 * port and sets the system property "saavn.url" that SaavnAPI reads as its base URL.
 */
package saavn

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

object SaavnServer {
    private var server: HttpServer? = null
    private val catalogue: JsonObject by lazy {
        Json.parseToJsonElement(File("stubs/servers/saavn/catalogue.json").readText()).jsonObject
    }

    @Synchronized
    fun start(): String {
        server?.let { return System.getProperty("saavn.url") }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/api.php") { exchange -> answer(exchange) { call(queryOf(exchange)) } }
        // Every image path answers the same 1x1 PNG, whereas JioSaavn serves each item's own cover
        // art.
        http.createContext("/img/") { exchange -> answer(exchange, "image/png") { PNG } }
        http.createContext("/stream/") { exchange ->
            val id = exchange.requestURI.path.removePrefix("/stream/").removeSuffix(".wav")
            // The stream is a generated one-second tone instead of the song's audio, so playback
            // ends after a second whatever the catalogue's duration says.
            answer(exchange, "audio/wav") { tone(byId("songs", id)) }
        }
        http.start()
        server = http
        val url = "http://127.0.0.1:${http.address.port}"
        System.setProperty("saavn.url", url)
        return url
    }

    private fun answer(exchange: HttpExchange, type: String = "application/json", body: () -> Any) {
        val bytes = try {
            when (val b = body()) { is ByteArray -> b; else -> b.toString().toByteArray() }
        } catch (e: NoSuchElementException) {
            exchange.sendResponseHeaders(404, -1); exchange.close(); return
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun queryOf(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }

    private fun list(name: String) = catalogue[name]!!.jsonArray.map { it.jsonObject }
    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content ?: ""
    private fun byId(name: String, id: String) = list(name).first { it.str("id") == id }

    /** Every word of the query appears in the text (case-insensitive). */
    private fun matches(query: String, vararg text: String): Boolean {
        val haystack = text.joinToString(" ").lowercase()
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return words.isNotEmpty() && words.all { it in haystack }
    }

    private fun artistNames(ids: JsonArray) = ids.map { byId("artists", it.jsonPrimitive.content).str("name") }

    private fun songJson(song: JsonObject): JsonObject {
        val album = byId("albums", song.str("album"))
        val artists = song["artists"]!!.jsonArray
        return buildJsonObject {
            put("id", song.str("id")); put("title", song.str("title")); put("type", "song")
            put("subtitle", artistNames(artists).joinToString(", ") + " - " + album.str("title"))
            put("image", base() + album.str("image")); put("year", album.str("year")); put("language", album.str("language"))
            // perma_url points at this server by id, not at a JioSaavn web page.
            put("perma_url", base() + "/song/" + song.str("id"))
            putJsonObject("more_info") {
                put("duration", song["duration"]!!.jsonPrimitive.int.toString())
                put("album", album.str("title")); put("album_id", album.str("id"))
                // The media url is a readable token-<id> that song.generateAuthToken just strips,
                // unlike JioSaavn's encrypted value.
                put("encrypted_media_url", "token-" + song.str("id"))
                putJsonObject("artistMap") {
                    putJsonArray("primary_artists") {
                        artists.forEach { id -> add(buildJsonObject { put("id", id.jsonPrimitive.content); put("name", byId("artists", id.jsonPrimitive.content).str("name")) }) }
                    }
                }
            }
        }
    }

    private fun albumJson(album: JsonObject) = buildJsonObject {
        val names = artistNames(album["artists"]!!.jsonArray)
        put("id", album.str("id")); put("title", album.str("title")); put("type", "album")
        put("subtitle", names.joinToString(", ")); put("image", base() + album.str("image")); put("year", album.str("year"))
        putJsonObject("more_info") { put("song_count", songsOfAlbum(album.str("id")).size.toString()) }
    }

    private fun artistJson(artist: JsonObject) = buildJsonObject {
        put("id", artist.str("id")); put("name", artist.str("name")); put("type", "artist"); put("role", "Singer")
        put("image", base() + artist.str("image"))
    }

    private fun playlistJson(playlist: JsonObject) = buildJsonObject {
        put("id", playlist.str("id")); put("title", playlist.str("title")); put("type", "playlist")
        put("image", base() + playlist.str("image")); put("subtitle", "JioSaavn")
        putJsonObject("more_info") { put("song_count", playlist["songs"]!!.jsonArray.size.toString()) }
    }

    private fun songsOfAlbum(id: String) = list("songs").filter { it.str("album") == id }

    private fun base() = System.getProperty("saavn.url")

    private fun songMatches(q: String, song: JsonObject): Boolean {
        val album = byId("albums", song.str("album"))
        return matches(q, song.str("title"), album.str("title"), *artistNames(song["artists"]!!.jsonArray).toTypedArray())
    }

    private fun results(items: List<JsonElement>, n: Int) = buildJsonObject {
        // start is always 1 and the page parameter p is never read, so every search answers its
        // first n matches, whereas JioSaavn pages results by p.
        put("total", items.size); put("start", 1)
        put("results", JsonArray(items.take(n)))
    }

    private fun call(q: Map<String, String>): JsonElement {
        val n = q["n"]?.toIntOrNull() ?: 20
        val query = q["q"] ?: q["query"] ?: ""
        return when (q["__call"]) {
            "search.getResults" -> results(list("songs").filter { songMatches(query, it) }.map { songJson(it) }, n)
            "search.getAlbumResults" -> results(list("albums").filter { a ->
                matches(query, a.str("title"), *artistNames(a["artists"]!!.jsonArray).toTypedArray())
            }.map { albumJson(it) }, n)
            "search.getArtistResults" -> results(list("artists").filter { matches(query, it.str("name")) }.map { artistJson(it) }, n)
            "search.getPlaylistResults" -> results(list("playlists").filter { matches(query, it.str("title")) }.map { playlistJson(it) }, n)
            "autocomplete.get" -> {
                val songs = list("songs").filter { songMatches(query, it) }
                val top = list("artists").filter { matches(query, it.str("name")) } + list("albums").filter { matches(query, it.str("title")) }
                buildJsonObject {
                    putJsonObject("topquery") { put("data", JsonArray(top.map { buildJsonObject { put("title", it.str("name").ifEmpty { it.str("title") }) } })) }
                    putJsonObject("songs") { put("data", JsonArray(songs.map { buildJsonObject { put("title", it.str("title")) } })) }
                }
            }
            "webapi.getLaunchData" -> buildJsonObject {
                putJsonObject("modules") {
                    list("launch").forEachIndexed { i, section ->
                        putJsonObject(section.str("key")) { put("title", section.str("title")); put("position", i + 1) }
                    }
                }
                list("launch").forEach { section -> put(section.str("key"), JsonArray(section["ids"]!!.jsonArray.map { itemJson(section.str("kind"), it.jsonPrimitive.content) })) }
            }
            "song.getDetails" -> buildJsonObject {
                put("songs", JsonArray(q["pids"].orEmpty().split(",").mapNotNull { id -> list("songs").firstOrNull { it.str("id") == id } }.map { songJson(it) }))
            }
            "song.generateAuthToken" -> {
                val id = q["url"].orEmpty().removePrefix("token-")
                if (list("songs").none { it.str("id") == id }) buildJsonObject { put("status", "failure") }
                else buildJsonObject { put("auth_url", base() + "/stream/$id.wav"); put("status", "success") }
            }
            "reco.getreco" -> {
                // songs that share an artist with the given one
                val song = byId("songs", q["pid"].orEmpty())
                JsonArray(list("songs").filter { other ->
                    other.str("id") != song.str("id") && other["artists"]!!.jsonArray.any { it in song["artists"]!!.jsonArray }
                }.map { songJson(it) })
            }
            "content.getTrendingSongs" -> buildJsonObject { put("songs", JsonArray(launchItems("song").take(n))) }
            "content.getFeaturedPlaylists" -> buildJsonObject { put("playlists", JsonArray(list("playlists").take(n).map { playlistJson(it) })) }
            "content.getTrendingPlaylists" -> buildJsonObject { put("playlists", JsonArray(launchItems("playlist").take(n))) }
            // artists of the launch data's songs, in the order they first appear
            "content.getTrendingArtists" -> buildJsonObject {
                val ids = list("launch").filter { it.str("kind") == "song" }.flatMap { s -> s["ids"]!!.jsonArray }
                    .flatMap { byId("songs", it.jsonPrimitive.content)["artists"]!!.jsonArray }.map { it.jsonPrimitive.content }.distinct()
                put("artists", JsonArray(ids.take(n).map { artistJson(byId("artists", it)) }))
            }
            "content.getNewReleases", "content.getTrendingAlbums" -> buildJsonObject { put("albums", JsonArray(launchItems("album").take(n))) }
            "songs.getDetails", "playlist.getDetails", "content.getPlaylistDetails" -> {
                val playlist = list("playlists").firstOrNull { it.str("id") == q["listid"] }
                    ?: return buildJsonObject { put("error", "playlist not found") }
                buildJsonObject {
                    put("title", playlist.str("title")); put("image", base() + playlist.str("image"))
                    put("songs", JsonArray(playlist["songs"]!!.jsonArray.map { songJson(byId("songs", it.jsonPrimitive.content)) }))
                }
            }
            "artist.getArtistPageDetails", "artist.getArtistMoreMusic" -> {
                val artist = list("artists").firstOrNull { it.str("id") == q["artistId"] }
                    ?: return buildJsonObject { put("error", "artist not found") }
                val songs = list("songs").filter { s -> s["artists"]!!.jsonArray.any { it.jsonPrimitive.content == artist.str("id") } }
                val albums = list("albums").filter { a -> a["artists"]!!.jsonArray.any { it.jsonPrimitive.content == artist.str("id") } }
                buildJsonObject {
                    put("artistId", artist.str("id")); put("name", artist.str("name")); put("image", base() + artist.str("image"))
                    // The follower count is made up as a thousand per catalogue song (three songs
                    // give 3000), not an actual count as JioSaavn gives.
                    put("follower_count", (songs.size * 1000).toString())
                    put("bio", JsonArray(listOf(buildJsonObject { put("text", artist.str("name") + " &amp; friends") })))
                    put("topSongs", JsonArray(songs.map { songJson(it) }))
                    put("topAlbums", JsonArray(albums.map { albumJson(it) }))
                }
            }
            "album.getDetails", "content.getAlbumDetails" -> {
                val album = list("albums").firstOrNull { it.str("id") == q["albumid"] }
                    ?: return buildJsonObject { put("error", "album not found") }
                JsonObject(albumJson(album) + ("primary_artists" to JsonPrimitive(artistNames(album["artists"]!!.jsonArray).joinToString(", "))) +
                    ("songs" to JsonArray(songsOfAlbum(album.str("id")).map { songJson(it) })))
            }
            else -> buildJsonObject { put("error", "unknown call ${q["__call"]}") }
        }
    }

    private fun launchItems(kind: String) =
        list("launch").filter { it.str("kind") == kind }.flatMap { s -> s["ids"]!!.jsonArray.map { itemJson(kind, it.jsonPrimitive.content) } }

    private fun itemJson(kind: String, id: String): JsonElement = when (kind) {
        "song" -> songJson(byId("songs", id))
        "album" -> albumJson(byId("albums", id))
        "artist" -> artistJson(byId("artists", id))
        else -> playlistJson(byId("playlists", id))
    }

    /** The song's stream: a one-second 16-bit mono WAV tone, its pitch taken from the id. */
    private fun tone(song: JsonObject): ByteArray {
        val rate = 8000
        val pitch = 220.0 + (song.str("id").hashCode() and 0xff)
        val data = java.nio.ByteBuffer.allocate(44 + rate * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        data.put("RIFF".toByteArray()).putInt(36 + rate * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(rate * 2)
        repeat(rate) { data.putShort((Math.sin(2 * Math.PI * pitch * it / rate) * 8000).toInt().toShort()) }
        return data.array()
    }

    /** A 1x1 grey PNG for every cover. */
    private val PNG = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==")
}
