/*
 * Stand-in for YouTube Music's innertube web API (POST /youtubei/v1/search, browse, next, player,
 * music/get_search_suggestions) and its thumbnails, for tests and the start command. It loads
 * catalogue.json beside it and builds innertube-shaped answers from it: search filters by every
 * word of the query, or a song by its video id (and by the filter chip in "params"), browse serves home (two sections a page,
 * then continuations), moods and genres, a mood's or genre's page (its title, by its params), playlists (VL...), albums (MPREb...) and artists (UC...);
 * player answers videoDetails and streamingData (one audio format: a generated WAV tone served at
 * /videoplayback/<id>.wav), and next the watch queue: a catalogue playlist's songs from the asked
 * one, or a radio (the song, then songs sharing its artists, then its album, then the rest) in
 * pages of three with continuations.
 * start() binds 127.0.0.1 on a free port and sets the system property "youtube.url".
 */
package youtube

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

object YouTubeMusicServer {
    private var server: HttpServer? = null
    private const val HOME_PAGE_SIZE = 2
    private val catalogue: JsonObject by lazy {
        Json.parseToJsonElement(File("stubs/servers/youtube/catalogue.json").readText()).jsonObject
    }

    @Synchronized
    fun start(): String {
        // running already: its address again (another stand-in may have set youtube.url meanwhile)
        server?.let { return self().also { System.setProperty("youtube.url", it) } }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/youtubei/v1/") { exchange -> handle(exchange) }
        // Every thumbnail URL gets the same 1x1 PNG, whatever id or size (60 or 544) it names, and
        // it comes from this server's own address; YouTube Music's thumbnails are real images at
        // the size asked, served from separate image hosts.
        http.createContext("/img/") { exchange -> send(exchange, 200, "image/png", PNG) }
        http.createContext("/videoplayback/") { exchange ->
            val id = exchange.requestURI.path.substringAfterLast('/').removeSuffix(".wav")
            // Any catalogue song streams as a WAV tone generated on each request; YouTube's
            // videoplayback URLs serve encoded audio such as AAC or Opus, not WAV.
            if (list("songs").any { it.str("id") == id }) send(exchange, 200, "audio/wav", tone(id))
            else send(exchange, 404, "text/plain", ByteArray(0))
        }
        http.start()
        server = http
        val url = "http://127.0.0.1:${http.address.port}"
        System.setProperty("youtube.url", url)
        return url
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun handle(exchange: HttpExchange) {
        val endpoint = exchange.requestURI.path.removePrefix("/youtubei/v1/")
        val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        val continuation = (exchange.requestURI.rawQuery ?: "").split("&")
            .firstOrNull { it.startsWith("continuation=") }?.substringAfter("=")
        // like innertube, a request must say which client asks
        val client = body["context"]?.jsonObject?.get("client")?.jsonObject
        if (client?.get("clientName") == null || client["clientVersion"] == null) {
            send(exchange, 400, "application/json", """{"error":{"code":400,"status":"INVALID_ARGUMENT"}}""".toByteArray())
            return
        }
        val answer = try {
            when (endpoint) {
                "music/get_search_suggestions" -> suggestions(body.str("input"))
                "search" -> search(body.str("query"), body["params"]?.jsonPrimitive?.content)
                "browse" -> if (continuation != null) homeContinuation(continuation.toInt()) else browse(body.str("browseId"), body["params"]?.jsonPrimitive?.content)
                "player" -> player(body.str("videoId"))
                "next" -> next(body.str("videoId"), body["playlistId"]?.jsonPrimitive?.content, body["continuation"]?.jsonPrimitive?.content ?: continuation)
                else -> null
            }
        } catch (e: NoSuchElementException) {
            null
        }
        if (answer == null) send(exchange, 404, "application/json", """{"error":{"code":404,"status":"NOT_FOUND"}}""".toByteArray())
        else send(exchange, 200, "application/json", answer.toString().toByteArray())
    }

    private fun list(name: String) = catalogue[name]!!.jsonArray.map { it.jsonObject }
    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content ?: ""
    private fun byId(name: String, id: String) = list(name).first { it.str("id") == id }
    private fun ids(o: JsonObject, key: String) = o[key]!!.jsonArray.map { it.jsonPrimitive.content }

    private fun matches(query: String, vararg text: String): Boolean {
        val haystack = text.joinToString(" ").lowercase()
        // Each query word need only appear somewhere in the joined, lowercased text as a
        // substring, so "rock" also matches "Rocket" and word order does not matter; YouTube Music
        // returns ranked, fuzzy results instead of this all-words filter.
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return words.isNotEmpty() && words.all { it in haystack }
    }

    private fun artistNames(o: JsonObject) = ids(o, "artists").map { byId("artists", it).str("name") }

    // --- innertube pieces ---
    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.filter { it.second != null }.associate { (k, v) -> k to v.toJson() })
    private fun Any?.toJson(): JsonElement = when (this) {
        is JsonElement -> this
        is String -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is List<*> -> JsonArray(map { it.toJson() })
        else -> error("not json: $this")
    }

    private fun run(text: String, endpoint: JsonObject? = null) = obj("text" to text, "navigationEndpoint" to endpoint)
    private fun runs(vararg r: JsonObject) = obj("runs" to r.toList())
    private fun browseEndpoint(id: String, pageType: String? = null, params: String? = null) = obj("browseEndpoint" to obj(
        "browseId" to id, "params" to params,
        "browseEndpointContextSupportedConfigs" to pageType?.let { obj("browseEndpointContextMusicConfig" to obj("pageType" to it)) },
    ))
    private fun watchEndpoint(videoId: String, playlistId: String? = null) = obj("watchEndpoint" to obj("videoId" to videoId, "playlistId" to playlistId))
    private fun thumbnail(id: String) = obj("musicThumbnailRenderer" to obj("thumbnail" to obj("thumbnails" to listOf(
        obj("url" to base() + "/img/$id-60.png", "width" to 60, "height" to 60),
        obj("url" to base() + "/img/$id-544.png", "width" to 544, "height" to 544),
    ))))
    private fun base() = System.getProperty("youtube.url")
    private fun artistRun(id: String) = run(byId("artists", id).str("name"), browseEndpoint(id, "MUSIC_PAGE_TYPE_ARTIST"))
    private fun duration(seconds: Int) = "%d:%02d".format(seconds / 60, seconds % 60)
    private fun column(vararg r: JsonObject) = obj("musicResponsiveListItemFlexColumnRenderer" to obj("text" to runs(*r)))
    private fun dot() = run(" • ")

    private fun songItem(song: JsonObject, playlistId: String? = null): JsonObject {
        val album = byId("albums", song.str("album"))
        val artistRuns = ids(song, "artists").flatMapIndexed { i, id -> if (i == 0) listOf(artistRun(id)) else listOf(run(" & "), artistRun(id)) }
        return obj("musicResponsiveListItemRenderer" to obj(
            "thumbnail" to thumbnail(song.str("id")),
            "flexColumns" to listOf(
                column(run(song.str("title"), watchEndpoint(song.str("id"), playlistId))),
                column(*(artistRuns + dot() + run(album.str("title"), browseEndpoint(album.str("id"), "MUSIC_PAGE_TYPE_ALBUM"))).toTypedArray()),
            ),
            "fixedColumns" to listOf(obj("musicResponsiveListItemFixedColumnRenderer" to obj("text" to runs(run(duration(song["duration"]!!.jsonPrimitive.int)))))),
            "badges" to if (song["explicit"]?.jsonPrimitive?.boolean == true) listOf(obj("musicInlineBadgeRenderer" to obj("icon" to obj("iconType" to "MUSIC_EXPLICIT_BADGE")))) else null,
            "playlistItemData" to obj("videoId" to song.str("id"), "playlistSetVideoId" to playlistId?.let { "$it-${song.str("id")}" }),
        ))
    }

    private fun albumItem(album: JsonObject) = obj("musicResponsiveListItemRenderer" to obj(
        "thumbnail" to thumbnail(album.str("id")),
        "flexColumns" to listOf(
            column(run(album.str("title"))),
            column(*(listOf(run("Album"), dot()) + ids(album, "artists").map { artistRun(it) } + listOf(dot(), run(album.str("year")))).toTypedArray()),
        ),
        "navigationEndpoint" to browseEndpoint(album.str("id"), "MUSIC_PAGE_TYPE_ALBUM"),
    ))

    private fun artistItem(artist: JsonObject) = obj("musicResponsiveListItemRenderer" to obj(
        "thumbnail" to thumbnail(artist.str("id")),
        "flexColumns" to listOf(column(run(artist.str("name"))), column(run("Artist"))),
        "navigationEndpoint" to browseEndpoint(artist.str("id"), "MUSIC_PAGE_TYPE_ARTIST"),
    ))

    private fun playlistItem(playlist: JsonObject) = obj("musicTwoRowItemRenderer" to obj(
        "thumbnailRenderer" to thumbnail(playlist.str("id")),
        "title" to runs(run(playlist.str("title"))),
        "subtitle" to runs(run(playlist.str("author")), dot(), run("${ids(playlist, "songs").size} songs")),
        "navigationEndpoint" to browseEndpoint("VL" + playlist.str("id"), "MUSIC_PAGE_TYPE_PLAYLIST"),
    ))

    private fun item(ref: String): JsonObject {
        val (kind, id) = ref.split(":", limit = 2)
        return when (kind) {
            "song" -> songItem(byId("songs", id))
            "album" -> albumItem(byId("albums", id))
            "artist" -> artistItem(byId("artists", id))
            else -> playlistItem(byId("playlists", id))
        }
    }

    // A query that is a song's video id finds that song, as on YouTube Music.
    private fun songMatches(query: String, song: JsonObject) = song.str("id") == query.trim() ||
        matches(query, song.str("title"), byId("albums", song.str("album")).str("title"), *artistNames(song).toTypedArray())

    // --- endpoints ---
    private fun suggestions(input: String): JsonObject {
        val songs = list("songs").filter { songMatches(input, it) }
        val artists = list("artists").filter { matches(input, it.str("name")) }
        val queries = (artists.map { it.str("name") } + songs.map { it.str("title") }).distinct().take(7)
        fun section(contents: List<JsonObject>) = obj("searchSuggestionsSectionRenderer" to obj("contents" to contents))
        return obj("contents" to listOf(
            section(queries.map { q -> obj("searchSuggestionRenderer" to obj("suggestion" to runs(run(q)), "navigationEndpoint" to obj("searchEndpoint" to obj("query" to q)))) }),
            section(artists.take(1).map { artistItem(it) } + songs.take(2).map { songItem(it) }),
        ).filter { it["searchSuggestionsSectionRenderer"]!!.jsonObject["contents"]!!.jsonArray.isNotEmpty() })
    }

    private fun search(query: String, params: String?): JsonObject {
        val shelves = listOf(
            "Songs" to list("songs").filter { songMatches(query, it) }.map { songItem(it) },
            "Albums" to list("albums").filter { matches(query, it.str("title"), *artistNames(it).toTypedArray()) }.map { albumItem(it) },
            "Artists" to list("artists").filter { matches(query, it.str("name")) }.map { artistItem(it) },
            "Community playlists" to list("playlists").filter { matches(query, it.str("title")) }.map { playlistItem(it) },
        ).filter { (title, items) ->
            items.isNotEmpty() && when {
                params == null -> true
                params.startsWith("EgWKAQII") -> title == "Songs"
                params.startsWith("EgWKAQIY") -> title == "Albums"
                params.startsWith("EgWKAQIg") -> title == "Artists"
                params.startsWith("EgeKAQQo") -> title == "Community playlists"
                else -> true
            }
        }
        return obj("contents" to obj("tabbedSearchResultsRenderer" to obj("tabs" to listOf(obj("tabRenderer" to obj(
            "title" to "YT Music",
            "content" to obj("sectionListRenderer" to obj("contents" to shelves.map { (title, items) ->
                obj("musicShelfRenderer" to obj("title" to runs(run(title)), "contents" to items))
            })),
        ))))))
    }

    private fun singleColumn(contents: List<JsonObject>, continuation: String? = null) = obj(
        "singleColumnBrowseResultsRenderer" to obj("tabs" to listOf(obj("tabRenderer" to obj("content" to obj(
            "sectionListRenderer" to obj("contents" to contents, "continuations" to continuation?.let { listOf(nextContinuation(it)) }),
        ))))),
    )

    private fun nextContinuation(token: String) = obj("nextContinuationData" to obj("continuation" to token))

    private fun homeSections(from: Int): Pair<List<JsonObject>, String?> {
        val all = list("home")
        val page = all.drop(from).take(HOME_PAGE_SIZE).map { section ->
            obj("musicCarouselShelfRenderer" to obj(
                "header" to obj("musicCarouselShelfBasicHeaderRenderer" to obj(
                    "title" to runs(run(section.str("title"))),
                    "strapline" to section["strapline"]?.let { runs(run(it.jsonPrimitive.content)) },
                )),
                "contents" to ids(section, "items").map { item(it) },
            ))
        }
        // The continuation token is just the next section offset as a decimal string, e.g. "2"
        // after the first page, and the client must send it back in the query; innertube's own
        // tokens are opaque encoded strings.
        return page to (from + HOME_PAGE_SIZE).takeIf { it < all.size }?.toString()
    }

    private fun homeContinuation(from: Int): JsonObject {
        val (sections, next) = homeSections(from)
        return obj("continuationContents" to obj("sectionListContinuation" to obj(
            "contents" to sections, "continuations" to next?.let { listOf(nextContinuation(it)) },
        )))
    }

    private fun detailHeader(title: String, subtitle: List<JsonObject>, secondSubtitle: String, thumbnailId: String) = obj("musicDetailHeaderRenderer" to obj(
        "title" to runs(run(title)),
        "subtitle" to obj("runs" to subtitle),
        "secondSubtitle" to runs(run(secondSubtitle)),
        "thumbnail" to obj("croppedSquareThumbnailRenderer" to thumbnail(thumbnailId)["musicThumbnailRenderer"]),
    ))

    private fun moodButtons(grid: JsonObject) = grid["items"]!!.jsonArray.map { it.jsonObject }.map { button ->
        obj("musicNavigationButtonRenderer" to obj(
            "buttonText" to runs(run(button.str("title"))),
            "solid" to obj("leftStripeColor" to button["color"]!!.jsonPrimitive.long),
            "clickCommand" to browseEndpoint("FEmusic_moods_and_genres_category", params = button.str("params")),
        ))
    }

    private fun carousel(title: String, opens: String, contents: List<JsonObject>) = obj("musicCarouselShelfRenderer" to obj(
        "header" to obj("musicCarouselShelfBasicHeaderRenderer" to obj("title" to runs(run(title, browseEndpoint(opens))))),
        "contents" to contents,
    ))

    private fun browse(browseId: String, params: String?): JsonObject? = when {
        browseId == "FEmusic_home" -> homeSections(0).let { (sections, next) -> obj("contents" to singleColumn(sections, next)) }
        browseId == "FEmusic_moods_and_genres" -> obj("contents" to singleColumn(list("moods").map { grid ->
            obj("gridRenderer" to obj(
                "header" to obj("gridHeaderRenderer" to obj("title" to runs(run(grid.str("title"))))),
                "items" to moodButtons(grid),
            ))
        }))
        // explore: the newest albums first, then every mood and genre button
        browseId == "FEmusic_explore" -> obj("contents" to singleColumn(listOf(
            carousel("New albums & singles", "FEmusic_new_releases_albums", list("albums").sortedByDescending { it["year"]!!.jsonPrimitive.int }.map { albumItem(it) }),
            carousel("Moods & genres", "FEmusic_moods_and_genres", list("moods").flatMap { moodButtons(it) }),
        )))
        // A mood or genre page here carries only its title and no shelves; on YouTube Music the
        // same page lists playlists for that mood or genre.
        browseId == "FEmusic_moods_and_genres_category" -> list("moods").flatMap { it["items"]!!.jsonArray }.map { it.jsonObject }
            .firstOrNull { it.str("params") == params }?.let { obj("header" to obj("musicHeaderRenderer" to obj("title" to runs(run(it.str("title"))))), "contents" to singleColumn(emptyList())) }
        browseId.startsWith("VL") -> {
            val playlist = byId("playlists", browseId.removePrefix("VL"))
            val songs = ids(playlist, "songs")
            obj(
                "header" to detailHeader(playlist.str("title"), listOf(run("Playlist"), dot(), run(playlist.str("author"))), "${songs.size} songs", playlist.str("id")),
                "contents" to singleColumn(listOf(obj("musicPlaylistShelfRenderer" to obj(
                    "playlistId" to playlist.str("id"),
                    "contents" to songs.map { songItem(byId("songs", it), playlist.str("id")) },
                )))),
            )
        }
        browseId.startsWith("MPREb") -> {
            val album = byId("albums", browseId)
            val songs = list("songs").filter { it.str("album") == browseId }
            obj(
                "header" to detailHeader(album.str("title"), listOf(run("Album"), dot()) + ids(album, "artists").map { artistRun(it) } + listOf(dot(), run(album.str("year"))),
                    "${songs.size} songs", album.str("id")),
                "contents" to singleColumn(listOf(obj("musicShelfRenderer" to obj("contents" to songs.map { songItem(it) })))),
                "microformat" to obj("microformatDataRenderer" to obj("urlCanonical" to "https://music.youtube.com/playlist?list=" + album.str("playlistId"))),
            )
        }
        browseId.startsWith("UC") -> {
            val artist = byId("artists", browseId)
            val songs = list("songs").filter { browseId in ids(it, "artists") }
            val albums = list("albums").filter { browseId in ids(it, "artists") }
            obj(
                "header" to obj("musicImmersiveHeaderRenderer" to obj(
                    "title" to runs(run(artist.str("name"))),
                    "description" to runs(run(artist.str("description"))),
                    "thumbnail" to thumbnail(browseId),
                    "subscriptionButton" to obj("subscribeButtonRenderer" to obj("channelId" to browseId)),
                )),
                "contents" to singleColumn(listOfNotNull(
                    songs.takeIf { it.isNotEmpty() }?.let { s -> obj("musicShelfRenderer" to obj("title" to runs(run("Songs")), "contents" to s.map { songItem(it) })) },
                    albums.takeIf { it.isNotEmpty() }?.let { a ->
                        obj("musicCarouselShelfRenderer" to obj(
                            "header" to obj("musicCarouselShelfBasicHeaderRenderer" to obj("title" to runs(run("Albums")))),
                            "contents" to a.map { albumItem(it) },
                        ))
                    },
                )),
            )
        }
        else -> null
    }

    private fun self() = "http://127.0.0.1:${server!!.address.port}"

    private fun player(videoId: String): JsonObject {
        val song = list("songs").firstOrNull { it.str("id") == videoId }
            ?: return obj("playabilityStatus" to obj("status" to "ERROR", "reason" to "Video unavailable"))
        // viewCount is the fixed string "1000" for every song, and streamingData holds one format
        // labelled itag 140 but typed audio/wav; on YouTube itag 140 is AAC audio in an MP4
        // container, and streamingData normally lists several formats.
        return obj(
            "playabilityStatus" to obj("status" to "OK"),
            "videoDetails" to obj(
                "videoId" to videoId, "title" to song.str("title"), "author" to artistNames(song).first(),
                "lengthSeconds" to song.str("duration"), "viewCount" to "1000",
                "thumbnail" to obj("thumbnails" to listOf(obj("url" to self() + "/img/$videoId-544.png", "width" to 544, "height" to 544))),
            ),
            "streamingData" to obj("formats" to emptyList<JsonObject>(), "adaptiveFormats" to listOf(obj(
                "itag" to 140, "url" to self() + "/videoplayback/$videoId.wav", "mimeType" to "audio/wav",
                "bitrate" to 128000, "averageBitrate" to 128000, "contentLength" to tone(videoId).size.toString(),
            ))),
        )
    }

    private const val QUEUE_PAGE_SIZE = 3

    /** The watch queue: a catalogue playlist's songs from [videoId], else the song's radio; a continuation is "<videoId>|<playlistId>|<offset>". */
    private fun next(videoId: String, playlistId: String?, continuation: String?): JsonObject {
        val (id, listId, from) = continuation?.split("|")?.let { Triple(it[0], it[1].ifEmpty { null }, it[2].toInt()) }
            ?: Triple(videoId, playlistId, 0)
        val song = byId("songs", id)
        val playlist = listId?.let { l -> list("playlists").firstOrNull { it.str("id") == l } }
        val queue = if (playlist != null) ids(playlist, "songs").let { it.drop(it.indexOf(id).coerceAtLeast(0)) }.map { byId("songs", it) }
        else listOf(song) + list("songs").filter { it.str("id") != id }.sortedByDescending { other ->
            ids(other, "artists").count { it in ids(song, "artists") } * 2 + (if (other.str("album") == song.str("album")) 1 else 0)
        }
        val queueId = playlist?.str("id") ?: "RDAMVM$id"
        val page = queue.drop(from).take(QUEUE_PAGE_SIZE).map { s ->
            val album = byId("albums", s.str("album"))
            obj("playlistPanelVideoRenderer" to obj(
                "videoId" to s.str("id"),
                "title" to runs(run(s.str("title"))),
                "longBylineText" to obj("runs" to ids(s, "artists").map { artistRun(it) } + listOf(dot(), run(album.str("title"), browseEndpoint(album.str("id"), "MUSIC_PAGE_TYPE_ALBUM")), dot(), run(album.str("year")))),
                "lengthText" to runs(run(duration(s["duration"]!!.jsonPrimitive.int))),
                "thumbnail" to obj("thumbnails" to thumbnail(s.str("id"))["musicThumbnailRenderer"]!!.jsonObject["thumbnail"]!!.jsonObject["thumbnails"]!!),
                "navigationEndpoint" to watchEndpoint(s.str("id"), queueId),
                "badges" to if (s["explicit"]?.jsonPrimitive?.boolean == true) listOf(obj("musicInlineBadgeRenderer" to obj("icon" to obj("iconType" to "MUSIC_EXPLICIT_BADGE")))) else null,
            ))
        }
        val nextToken = (from + QUEUE_PAGE_SIZE).takeIf { it < queue.size }?.let { "$id|${listId ?: ""}|$it" }
        val continuations = nextToken?.let { listOf(obj("nextRadioContinuationData" to obj("continuation" to it))) }
        if (continuation != null) {
            return obj("continuationContents" to obj("playlistPanelContinuation" to obj("contents" to page, "continuations" to continuations)))
        }
        return obj("contents" to obj("singleColumnMusicWatchNextResultsRenderer" to obj("tabbedRenderer" to obj(
            "watchNextTabbedResultsRenderer" to obj("tabs" to listOf(obj("tabRenderer" to obj("content" to obj(
                "musicQueueRenderer" to obj("content" to obj("playlistPanelRenderer" to obj(
                    "title" to (playlist?.str("title") ?: "Radio"), "playlistId" to queueId,
                    "contents" to page, "continuations" to continuations,
                ))),
            ))))),
        ))))
    }

    /** A song's stream: a two-second 16-bit mono WAV tone, its pitch taken from the id. */
    private fun tone(id: String): ByteArray {
        val rate = 8000
        val samples = rate * 2
        val pitch = 220.0 + (id.hashCode() and 0xff)
        val data = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        data.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
        repeat(samples) { data.putShort((Math.sin(2 * Math.PI * pitch * it / rate) * 8000).toInt().toShort()) }
        return data.array()
    }

    /** A 1x1 grey PNG for every thumbnail. */
    private val PNG = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==")
}
