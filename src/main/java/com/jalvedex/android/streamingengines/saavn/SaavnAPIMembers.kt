/*
 * Gathers the SaavnAPI extensions the rest of the app calls. request and its aliases send one
 * api.php call, thin wrappers delegate to the search, homepage and fetcher helpers, and a family
 * of parsers turns JioSaavn JSON objects into flat maps sharing the keys "id", "title", "image"
 * and "type". parseHomePage, buildHomeSection and the album and artist lookups all read those
 * maps, so changing a key or a "type" value changes how items are grouped and converted.
 */
package com.jalvedex.android.streamingengines.saavn

import com.jalvedex.android.models.SaavnHomeSection
import com.jalvedex.android.models.SaavnSectionType
import com.jalvedex.android.models.toSaavnAlbum
import com.jalvedex.android.models.toSaavnArtist
import com.jalvedex.android.models.toSaavnPlaylist
import com.jalvedex.android.models.toSaavnSong
import org.json.JSONArray
import org.json.JSONObject

/** A song, album, artist or playlist as the app reads JioSaavn results: flat keys ("id", "title", "image", ...). */
typealias SongBase = Map<String, Any>
/**
 * Same shape as SongBase; parsePlaylists fills it with "songsCount" and the type "playlist".
 */
typealias PlaylistResultDto = Map<String, Any>

/** One `api.php` call; [params] holds `__call=...` and its arguments. */
suspend fun SaavnAPI.request(params: String, ctx: String? = null, isJsonReq: Boolean = false): Result<String> =
    getResponse(params, ctx, isJsonReq)

/**
 * callApi and makeRequest are aliases of request with every argument required.
 */
suspend fun SaavnAPI.callApi(params: String, ctx: String?, isJsonReq: Boolean): Result<String> =
    request(params, ctx, isJsonReq)

suspend fun SaavnAPI.searchSongs(query: String, limit: Int): Map<String, Any?> = fetchSearchResults(query, limit)

suspend fun SaavnAPI.searchAlbums(query: String): Map<String, Any> = fetchGlobalSearchAlbums(query)

suspend fun SaavnAPI.searchArtists(query: String): Map<String, Any> = fetchGlobalSearchArtists(query)

/** Songs, albums, artists and playlists for [query]; each key maps to a list of [SongBase]. */
suspend fun SaavnAPI.search(query: String, limit: Int = 10): Map<String, Any> {
    val all = fetchGlobalSearchResults(query)
    // Each kind's list is cut to limit items, so the default gives at most 10 per kind.
    return all.mapValues { (_, items) -> items.take(limit) }
}

@Suppress("UNCHECKED_CAST")
suspend fun SaavnAPI.getSuggestions(query: String): List<String> = getSearchSuggestions(query) as List<String>

/**
 * The launch, home and homepage getters all return the same fetchHomePageData result.
 */
suspend fun SaavnAPI.getLaunchData(): Map<String, Any?> = fetchHomePageData()

suspend fun SaavnAPI.getHomeData(): Map<String, Any?> = fetchHomePageData()

suspend fun SaavnAPI.getHomepageData(): Map<String, Any?> = fetchHomePageData()

suspend fun SaavnAPI.getTrendingSongs(count: Int): List<Map<String, Any>> = TrendingSongsFetch(this, count).fetch()

/** Trending playlists ([getTrendingPlaylists]) then albums ([getTopCharts]), each with its "type", at most [count]. */
suspend fun SaavnAPI.getTrending(count: Int): List<Map<String, Any>> = (getTrendingPlaylists(count) + getTopCharts(count)).take(count)

@Suppress("UNCHECKED_CAST")
suspend fun SaavnAPI.getTopCharts(count: Int = 20): List<Map<String, Any>> = TopChartsFetcher(this, count).run() as List<Map<String, Any>>

@Suppress("UNCHECKED_CAST")
suspend fun SaavnAPI.getNewReleases(count: Int = 20): List<Map<String, Any>> = NewReleasesLoader(this, count).load() as List<Map<String, Any>>

/** A playlist as {"title", "songs"} ([fetchPlaylistSongs]), or {"error"} when no endpoint gives its songs. */
suspend fun SaavnAPI.fetchPlaylist(playlistId: String): Map<String, Any?> {
    val (songs, title) = fetchPlaylistSongs(playlistId)
    // Only the song list decides the outcome, so a playlist that is found but has no songs is
    // reported as not found.
    return if (songs.isEmpty()) mapOf("error" to "Playlist $playlistId not found") else mapOf("title" to title, "songs" to songs)
}

/**
 * Example: an image URL containing 150x150 gets 500x500 in its place; other URLs pass through
 * unchanged.
 */
private fun JSONObject.image(): String = optString("image").replace("150x150", "500x500")

private fun JSONObject.artistNames(): String {
    // Names from more_info.artistMap.primary_artists come first and are joined with ", ", so
    // entries "A" and "B" give "A, B". Otherwise the flat primary_artists string is used, then
    // subtitle.
    val primary = optJSONObject("more_info")?.optJSONObject("artistMap")?.optJSONArray("primary_artists")
    if (primary != null && primary.length() > 0) {
        return (0 until primary.length()).joinToString(", ") { primary.getJSONObject(it).optString("name") }
    }
    return optString("primary_artists").ifEmpty { optString("subtitle") }
}

fun SaavnAPI.parseSong(song: JSONObject): SongBase {
    // A song without more_info reads every field from the top level; duration and album otherwise
    // prefer the more_info values.
    val info = song.optJSONObject("more_info") ?: JSONObject()
    val duration = info.optString("duration").ifEmpty { song.optString("duration") }
    // Example: duration "245" gives durationSeconds 245; a non-numeric duration gives 0, while
    // "duration" keeps the raw text.
    return mapOf(
        "id" to song.optString("id"),
        "title" to song.optString("title").ifEmpty { song.optString("song") },
        "image" to song.image(),
        "subtitle" to song.optString("subtitle"),
        "artist" to song.artistNames(),
        "album" to info.optString("album").ifEmpty { song.optString("album") },
        // StreamingSong.fromMap reads "duration" (a string), the other readers "durationSeconds".
        "duration" to duration,
        "durationSeconds" to (duration.toIntOrNull() ?: 0),
        "year" to song.optString("year"),
        "language" to song.optString("language"),
        "url" to song.optString("perma_url"),
        "type" to "song",
    )
}

/**
 * Entries that are not JSON objects are dropped, so the result can be shorter than the array and
 * indices need not line up.
 */
fun SaavnAPI.parseSongs(results: JSONArray): List<SongBase> =
    (0 until results.length()).mapNotNull { results.optJSONObject(it) }.map { parseSong(it) }

fun SaavnAPI.parseAlbums(results: JSONArray): List<Map<String, Any>> =
    (0 until results.length()).mapNotNull { results.optJSONObject(it) }.map { album ->
        val info = album.optJSONObject("more_info") ?: JSONObject()
        mapOf(
            "id" to album.optString("id"),
            "title" to album.optString("title"),
            "image" to album.image(),
            "subtitle" to album.optString("subtitle"),
            "artist" to album.artistNames(),
            "year" to album.optString("year"),
            "songCount" to info.optString("song_count"),
            "type" to "album",
        )
    }

/**
 * name and title hold the same value so that readers expecting either key work; it comes from
 * "name", else "title".
 */
fun SaavnAPI.parseArtists(results: JSONArray): List<Map<String, Any>> =
    (0 until results.length()).mapNotNull { results.optJSONObject(it) }.map { artist ->
        mapOf(
            "id" to artist.optString("id"),
            "name" to artist.optString("name").ifEmpty { artist.optString("title") },
            "title" to artist.optString("name").ifEmpty { artist.optString("title") },
            "image" to artist.image(),
            "role" to artist.optString("role"),
            "type" to "artist",
        )
    }

fun SaavnAPI.parsePlaylists(results: JSONArray): List<PlaylistResultDto> =
    (0 until results.length()).mapNotNull { results.optJSONObject(it) }.map { playlist ->
        val info = playlist.optJSONObject("more_info") ?: JSONObject()
        // songsCount prefers more_info.song_count and falls back to the top-level list_count.
        mapOf(
            "id" to playlist.optString("id"),
            "title" to playlist.optString("title"),
            "image" to playlist.image(),
            "subtitle" to playlist.optString("subtitle"),
            "songsCount" to info.optString("song_count").ifEmpty { playlist.optString("list_count") },
            "type" to "playlist",
        )
    }

/**
 * Launch data: every key named in "modules" holds a list of items; each becomes a section
 * {title, type, items}, in the modules' "position" order. The type is "songs", "albums",
 * "playlists" or "artists" when all items are of that kind, otherwise "mixed".
 */
fun SaavnAPI.parseHomePage(json: JSONObject): Map<String, Any?> {
    // Without a modules object there are no sections, even when the JSON holds item arrays.
    val modules = json.optJSONObject("modules") ?: JSONObject()
    // Modules without a position sort after all positioned ones, and because sortedBy is stable,
    // ties keep the order keys() returned.
    val sections = modules.keys().asSequence().toList()
        .sortedBy { modules.optJSONObject(it)?.optInt("position", Int.MAX_VALUE) ?: Int.MAX_VALUE }
        .mapNotNull { key ->
            val array = json.optJSONArray(key) ?: return@mapNotNull null
            // Each item is parsed by its own "type", wrapped in a one-element array so the list
            // parsers can be reused; any other type, or none, is parsed as a song.
            val items = (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { item ->
                when (item.optString("type")) {
                    "album" -> parseAlbums(JSONArray().put(item)).first()
                    "playlist" -> parsePlaylists(JSONArray().put(item)).first()
                    "artist" -> parseArtists(JSONArray().put(item)).first()
                    else -> parseSong(item)
                }
            }
            if (items.isEmpty()) return@mapNotNull null
            // Example: two album items give the type "albums", while an album and a playlist give
            // "mixed". The title falls back to the module key when the module has no title.
            val kinds = items.map { it["type"] }.distinct()
            mapOf(
                "title" to (modules.optJSONObject(key)?.optString("title")?.ifEmpty { null } ?: key),
                "type" to if (kinds.size == 1) "${kinds[0]}s" else "mixed",
                "items" to items,
            )
        }
    return mapOf("sections" to sections, "error" to "")
}

suspend fun SaavnAPI.makeRequest(params: String, ctx: String?, isJsonReq: Boolean): Result<String> = request(params, ctx, isJsonReq)

/** An artist's name, image, bio and songs ([artistMoreMusic]: "songs", which ArtistViewModel reads first). */
suspend fun SaavnAPI.getArtist(artistId: String): Map<String, Any?> = artistMoreMusic(artistId)

/** An artist's details ([SaavnAPIGetArtistDetails]: "topSongs", "topAlbums"). */
suspend fun SaavnAPI.getArtistMoreMusic(artistId: String): Map<String, Any?> = SaavnAPIGetArtistDetails(artistId, this).run()

/** JioSaavn's names and bios come HTML-escaped ("Tum Hi Ho &amp; More"): unescaped and trimmed. */
fun SaavnAPI.cleanText(text: String): String = text
    .replace("&quot;", "\"").replace("&#039;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
    .trim()

/** The largest image of an item: "image" with 150x150 swapped for 500x500, else "image_url". */
fun SaavnAPI.extractImage(json: JSONObject): String =
    json.image().ifEmpty { json.optString("image_url") }

suspend fun SaavnAPI.getAlbumDetails(albumId: String): Map<String, Any?> = albumDetails(albumId)

/**
 * Returns artistMoreMusic's map, which carries "songs" rather than "topSongs".
 */
suspend fun SaavnAPI.getArtistDetails(artistId: String): Map<String, Any?> = getArtist(artistId)

suspend fun SaavnAPI.getPlaylistDetails(playlistId: String): Map<String, Any?> = fetchPlaylist(playlistId)

/** Songs JioSaavn recommends after song [pid] (`reco.getreco`); empty on any failure. */
suspend fun SaavnAPI.getRecommendations(pid: String): List<SongBase> =
    request("__call=reco.getreco&pid=$pid", null, true).mapCatching { parseSongs(JSONArray(it)) }.getOrDefault(emptyList())

/**
 * The playable URL of a song: its details give the "encrypted_media_url" token, which
 * `song.generateAuthToken` turns into a signed stream URL at 320 kbps. Null when either step fails.
 */
suspend fun SaavnAPI.getStreamUrl(songId: String): String? {
    // A failed request, a missing song or an empty token returns null, but a body that is not a
    // JSON object still throws from JSONObject.
    val details = request("__call=song.getDetails&pids=$songId", null, true).getOrNull() ?: return null
    val token = JSONObject(details).optJSONArray("songs")?.optJSONObject(0)
        ?.optJSONObject("more_info")?.optString("encrypted_media_url")?.ifEmpty { null } ?: return null
    // The token is URL-encoded because it travels as a query parameter, and the bitrate is fixed
    // at 320.
    val auth = request("__call=song.generateAuthToken&url=${java.net.URLEncoder.encode(token, "UTF-8")}&bitrate=320", null, true).getOrNull() ?: return null
    return JSONObject(auth).optString("auth_url").ifEmpty { null }
}

suspend fun SaavnAPI.getDownloadUrl(songId: String): String? = getStreamUrl(songId)

/**
 * A home row from raw items ([SongBase] maps): each item becomes the [SaavnItem] its own "type"
 * names, or the one [typeHint] ("songs", "albums", "playlists", "artists", "charts", "mixes")
 * names; the row's [SaavnSectionType] follows the title and hint. Null when no item converts.
 */
fun SaavnAPI.buildHomeSection(title: String, typeHint: String, items: List<Map<String, Any?>>): SaavnHomeSection? {
    // An item's own "type" wins over the hint, and the hint loses its trailing s, so "mixes"
    // becomes "mixe", hence that entry. Example: with hint "albums" an untyped item goes through
    // toSaavnAlbum, and an item typed "video" is dropped.
    val converted = items.mapNotNull { item ->
        when ((item["type"] as? String) ?: typeHint.removeSuffix("s")) {
            "song" -> item.toSaavnSong()
            "album" -> item.toSaavnAlbum()
            "artist" -> item.toSaavnArtist()
            "playlist", "chart", "mixe", "mix" -> item.toSaavnPlaylist()
            else -> null
        }
    }
    // An empty row is returned as null, never as a section with no items.
    if (converted.isEmpty()) return null
    // The first matching rule wins. Example: "Trending Charts" with hint "songs" is CHART rather
    // than TRENDING, and "Featured Originals" is ORIGINALS rather than FEATURED.
    val type = when {
        typeHint == "charts" || title.contains("Chart", true) -> SaavnSectionType.CHART
        typeHint == "mixes" -> SaavnSectionType.MIX
        title.startsWith("Trending", true) && typeHint == "songs" -> SaavnSectionType.TRENDING
        title.startsWith("New Release", true) -> SaavnSectionType.NEW_RELEASE
        title.contains("Original", true) -> SaavnSectionType.ORIGINALS
        title.startsWith("Featured", true) -> SaavnSectionType.FEATURED
        typeHint == "songs" -> SaavnSectionType.SONG
        typeHint == "albums" -> SaavnSectionType.ALBUM
        typeHint == "artists" -> SaavnSectionType.ARTIST
        else -> SaavnSectionType.PLAYLIST
    }
    return SaavnHomeSection(title, type, converted)
}

/** One content item by its "type" (song, album, artist; anything else is read as a playlist). */
fun SaavnAPI.parseContentArray(array: JSONArray): List<Map<String, Any>> =
    (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { item ->
        when (item.optString("type")) {
            "song" -> parseSong(item)
            "album" -> parseAlbums(JSONArray().put(item)).first()
            "artist" -> parseArtists(JSONArray().put(item)).first()
            else -> parsePlaylist(item)
        }
    }

/**
 * The object is wrapped in a one-element array to reuse parsePlaylists; first() holds because an
 * object always passes the filter there.
 */
fun SaavnAPI.parsePlaylist(playlist: JSONObject): PlaylistResultDto = parsePlaylists(JSONArray().put(playlist)).first()

/** A playlist.getDetails answer as {"id", "title", "image", "songs"}. */
fun SaavnAPI.parsePlaylistDetails(json: JSONObject, playlistId: String): Map<String, Any> = mapOf(
    "id" to playlistId,
    "title" to json.optString("title").ifEmpty { json.optString("listname") },
    "image" to json.image(),
    "songs" to parseSongs(json.optJSONArray("songs") ?: json.optJSONArray("list") ?: JSONArray()),
)

/**
 * The entries are parsePlaylist maps, which is what the cast assumes.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SaavnAPI.getFeaturedPlaylists(count: Int): List<Map<String, Any>> = featuredPlaylists(count) as List<Map<String, Any>>

/**
 * The entries are either raw homepage section items or parsePlaylist maps, depending on which path
 * editorsPicks took.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SaavnAPI.getEditorsPicks(count: Int): List<Map<String, Any>> = editorsPicks(count) as List<Map<String, Any>>

@Suppress("UNCHECKED_CAST")
suspend fun SaavnAPI.getTrendingArtists(count: Int): List<Map<String, Any>> = TrendingArtistsFetcher(this, count).run() as List<Map<String, Any>>

@Suppress("UNCHECKED_CAST")
suspend fun SaavnAPI.getTrendingPlaylists(count: Int): List<Map<String, Any>> = TrendingPlaylistsFetcher(this, count).run() as List<Map<String, Any>>

/** "Hot right now": the launch data's songs across its sections, at most [count]. */
@Suppress("UNCHECKED_CAST")
suspend fun SaavnAPI.fetchHotRightNow(count: Int): List<Map<String, Any>> =
    ((fetchHomePageData()["sections"] as? List<Map<String, Any?>>).orEmpty())
        .flatMap { (it["items"] as? List<Map<String, Any>>).orEmpty() }
        .filter { it["type"] == "song" }.distinctBy { it["id"] }.take(count)
