/*
 * Stand-in for Spotify's web API (POST /api/token with client credentials; GET /v1/playlists/{id},
 * /v1/playlists/{id}/tracks?limit&offset, /v1/tracks/{id}, /v1/albums/{id}) and the public playlist
 * page that SpotifyPlaylistScraper reads (GET /playlist/{id}: HTML with og: meta tags and a JSON-LD
 * MusicPlaylist). It loads catalogue.json beside it; API calls need the bearer token it handed out,
 * track pages follow limit/offset, unknown ids answer 404. start() binds 127.0.0.1 on a free port
 * and sets the system property "spotify.url" that the app reads as the base URL of all three hosts.
 */
package spotify

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

object SpotifyServer {
    private var server: HttpServer? = null
    private val tokens = mutableSetOf<String>()
    private val catalogue: JsonObject by lazy {
        Json.parseToJsonElement(File("stubs/servers/spotify/catalogue.json").readText()).jsonObject
    }

    @Synchronized
    fun start(): String {
        server?.let { return System.getProperty("spotify.url") }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        val url = "http://127.0.0.1:${http.address.port}"
        System.setProperty("spotify.url", url)
        return url
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        val auth = exchange.requestHeaders.getFirst("Authorization") ?: ""
        val body = exchange.requestBody.readBytes().decodeToString()
        when {
            path == listOf("api", "token") -> {
                // Any Basic header passes, whatever client id and secret it carries, and every
                // failure answers invalid_client; Spotify checks the credentials and reports a
                // wrong grant type as unsupported_grant_type.
                if (exchange.requestMethod != "POST" || !auth.startsWith("Basic ") || "grant_type=client_credentials" !in body) {
                    return send(exchange, 400, "application/json", """{"error":"invalid_client"}""")
                }
                // Tokens stay valid for the life of the JVM and never expire here, although the
                // answer gives 3600 seconds as Spotify's do.
                val token = UUID.randomUUID().toString().also { synchronized(tokens) { tokens += it } }
                send(exchange, 200, "application/json", """{"access_token":"$token","token_type":"Bearer","expires_in":3600}""")
            }
            path.size == 2 && path[0] == "playlist" -> {
                val html = find("playlists", path[1])?.let { page(it) }
                if (html == null) send(exchange, 404, "text/html", "<html><body>Page not found</body></html>")
                else send(exchange, 200, "text/html", html)
            }
            path.firstOrNull() == "v1" -> {
                if (synchronized(tokens) { auth.removePrefix("Bearer ") !in tokens }) {
                    return send(exchange, 401, "application/json", """{"error":{"status":401,"message":"Invalid access token"}}""")
                }
                val answer = when {
                    path.size == 3 && path[1] == "playlists" -> find("playlists", path[2])?.let { playlist(it) }
                    path.size == 4 && path[1] == "playlists" && path[3] == "tracks" -> find("playlists", path[2])?.let {
                        trackPage(it, query["offset"]?.toIntOrNull() ?: 0, query["limit"]?.toIntOrNull() ?: 100)
                    }
                    path.size == 3 && path[1] == "tracks" -> find("tracks", path[2])?.let { track(it) }
                    path.size == 3 && path[1] == "albums" -> find("albums", path[2])?.let { album(it) }
                    else -> null
                }
                if (answer == null) send(exchange, 404, "application/json", """{"error":{"status":404,"message":"Resource not found"}}""")
                else send(exchange, 200, "application/json", answer.toString())
            }
            else -> send(exchange, 404, "text/plain", "not found")
        }
    }

    private fun list(name: String) = catalogue[name]!!.jsonArray.map { it.jsonObject }
    private fun find(name: String, id: String) = list(name).firstOrNull { it.str("id") == id }
    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content ?: ""
    private fun JsonObject.strings(key: String) = this[key]!!.jsonArray.map { it.jsonPrimitive.content }
    private fun base() = System.getProperty("spotify.url")

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (k, v) -> k to v.toJson() })
    private fun Any?.toJson(): JsonElement = when (this) {
        null -> kotlinx.serialization.json.JsonNull
        is JsonElement -> this
        is String -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is List<*> -> JsonArray(map { it.toJson() })
        else -> error("not json: $this")
    }

    private fun urls(kind: String, id: String) = obj("spotify" to "https://open.spotify.com/$kind/$id")
    private fun images(id: String) = listOf(obj("url" to "${base()}/image/$id.jpg", "width" to 640, "height" to 640))
    /**
     * Artist objects carry only name and type, without the id, uri and href that Spotify's artist
     * objects have.
     */
    private fun artists(o: JsonObject) = o.strings("artists").map { obj("name" to it, "type" to "artist") }

    private fun albumRef(a: JsonObject) = obj(
        "id" to a.str("id"), "name" to a.str("name"), "artists" to artists(a), "images" to images(a.str("id")),
        "release_date" to a.str("release_date"), "external_urls" to urls("album", a.str("id")),
    )

    private fun track(t: JsonObject) = obj(
        "id" to t.str("id"), "name" to t.str("name"), "type" to "track", "artists" to artists(t),
        "album" to find("albums", t.str("album"))?.let { albumRef(it) },
        "duration_ms" to t["duration_ms"]!!.jsonPrimitive.long, "external_urls" to urls("track", t.str("id")),
    )

    /**
     * The playlist's tracks hold only total and href, with no first page of items as Spotify
     * embeds, so a client must fetch the tracks path for them.
     */
    private fun playlist(p: JsonObject) = obj(
        "id" to p.str("id"), "name" to p.str("name"), "description" to p.str("description"),
        "owner" to obj("display_name" to p.str("owner")), "images" to images(p.str("id")),
        "external_urls" to urls("playlist", p.str("id")),
        "tracks" to obj("total" to p.strings("tracks").size, "href" to "${base()}/v1/playlists/${p.str("id")}/tracks"),
    )

    private fun trackPage(p: JsonObject, offset: Int, limit: Int): JsonObject {
        val ids = p.strings("tracks")
        // Spotify's paging objects also carry next and previous links, which are absent here; e.g.
        // 120 tracks with offset 95 and limit 500 give the 25 items from the 96th on, while limit
        // echoes 500.
        val page = ids.drop(offset).take(limit.coerceIn(1, 100))
        return obj(
            "total" to ids.size, "offset" to offset, "limit" to limit,
            "items" to page.map { id -> obj("added_at" to "2024-01-01T00:00:00Z", "track" to find("tracks", id)?.let { track(it) }) },
        )
    }

    private fun album(a: JsonObject): JsonObject {
        val tracks = list("tracks").filter { it.str("album") == a.str("id") }
        return obj(
            "id" to a.str("id"), "name" to a.str("name"), "artists" to artists(a), "images" to images(a.str("id")),
            "release_date" to a.str("release_date"), "total_tracks" to tracks.size,
            "tracks" to obj("total" to tracks.size, "items" to tracks.map { t ->
                obj("id" to t.str("id"), "name" to t.str("name"), "artists" to artists(t), "duration_ms" to t["duration_ms"]!!.jsonPrimitive.long,
                    "external_urls" to urls("track", t.str("id")))
            }),
        )
    }

    /** The public page: og: tags and a JSON-LD MusicPlaylist listing the tracks (ISO-8601 durations). */
    private fun page(p: JsonObject): String {
        val tracks = p.strings("tracks").mapNotNull { find("tracks", it) }
        val ld = obj(
            "@context" to "https://schema.org", "@type" to "MusicPlaylist", "name" to p.str("name"),
            "description" to p.str("description"), "numTracks" to tracks.size,
            "track" to tracks.map { t ->
                val seconds = t["duration_ms"]!!.jsonPrimitive.long / 1000
                obj("@type" to "MusicRecording", "name" to t.str("name"), "duration" to "PT${seconds / 60}M${seconds % 60}S",
                    "byArtist" to obj("@type" to "MusicGroup", "name" to t.strings("artists").first()),
                    "inAlbum" to find("albums", t.str("album"))?.let { obj("@type" to "MusicAlbum", "name" to it.str("name")) })
            },
        )
        return """<!DOCTYPE html><html><head>
<meta property="og:title" content="${p.str("name")} - playlist by ${p.str("owner")} | Spotify"/>
<meta property="og:image" content="${base()}/image/${p.str("id")}.jpg"/>
<script type="application/ld+json">$ld</script>
</head><body><div id="main"></div></body></html>"""
    }
}
