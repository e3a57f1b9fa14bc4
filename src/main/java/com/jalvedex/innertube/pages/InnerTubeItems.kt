/*
 * Pulls songs, albums, artists and playlists out of raw InnerTube JSON without fixed models. Small
 * path helpers walk objects and arrays and return null or an empty list where a key is missing, so
 * the parsers can chain lookups without checks. Endpoints are decoded into BrowseEndpoint and
 * WatchEndpoint so item kinds can be told apart by watch id or page type. parseShelfItems
 * dispatches each entry to the responsive or the two-row parser, and both fall back to browseItem
 * when the item is not a song.
 */
package com.jalvedex.innertube.pages

import com.jalvedex.innertube.models.BrowseEndpoint
import com.jalvedex.innertube.models.BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig.Companion.MUSIC_PAGE_TYPE_ALBUM
import com.jalvedex.innertube.models.BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig.Companion.MUSIC_PAGE_TYPE_ARTIST
import com.jalvedex.innertube.models.BrowseEndpoint.BrowseEndpointContextSupportedConfigs.BrowseEndpointContextMusicConfig.Companion.MUSIC_PAGE_TYPE_PLAYLIST
import com.jalvedex.innertube.models.WatchEndpoint
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.AlbumItem
import unnamed.AlbumRef
import unnamed.ArtistHeader
import unnamed.ArtistRef
import unnamed.PlaylistItem
import unnamed.SongItem
import unnamed.YTItem

/** Follows object keys and array indexes; null where the path breaks. */
fun JsonElement?.at(vararg path: Any): JsonElement? = path.fold(this) { node, key ->
    when (key) {
        is Int -> (node as? JsonArray)?.getOrNull(key)
        else -> (node as? JsonObject)?.get(key as String)
    }
}

/**
 * Returns an empty list, never null, when the path breaks or ends on a non-array, so callers can
 * map or iterate directly.
 */
fun JsonElement?.array(vararg path: Any): List<JsonElement> = (at(*path) as? JsonArray).orEmpty()

/**
 * Only string primitives count; numbers, booleans and JSON null give null because isString is
 * false for them.
 */
fun JsonElement?.text(vararg path: Any): String? = (at(*path) as? JsonPrimitive)?.takeIf { it.isString }?.content

/** The texts of a "runs" list joined, e.g. {"runs":[{"text":"a"},{"text":"b"}]} gives "ab". */
fun JsonElement?.runsText(vararg path: Any): String? =
    array(*path, "runs").mapNotNull { it.text("text") }.takeIf { it.isNotEmpty() }?.joinToString("")

/**
 * ignoreUnknownKeys lets endpoint objects carry keys that the BrowseEndpoint and WatchEndpoint
 * models do not declare.
 */
private val json = Json { ignoreUnknownKeys = true }

/**
 * Decodes only when the key exists; an object of the wrong shape makes decodeFromJsonElement throw
 * instead of returning null.
 */
fun JsonElement?.browseEndpoint(): BrowseEndpoint? =
    at("browseEndpoint")?.let { json.decodeFromJsonElement(BrowseEndpoint.serializer(), it) }

fun JsonElement?.watchEndpoint(): WatchEndpoint? =
    at("watchEndpoint")?.let { json.decodeFromJsonElement(WatchEndpoint.serializer(), it) }

/** The largest of a renderer's thumbnails. */
fun JsonElement?.thumbnailUrl(): String =
    (array("musicThumbnailRenderer", "thumbnail", "thumbnails").ifEmpty { array("croppedSquareThumbnailRenderer", "thumbnail", "thumbnails") })
        .lastOrNull().text("url") ?: ""

/** "3:45" is 225 seconds and "1:02:03" is 3723; anything else is null. */
fun parseDuration(text: String?): Int? {
    // The return inside the inline map leaves parseDuration itself, so a single non-numeric part
    // such as "3:4x" makes the whole result null.
    val parts = text?.split(":")?.map { it.toIntOrNull() ?: return null } ?: return null
    // A lone number such as "45", or a text with four or more parts, is rejected.
    if (parts.size !in 2..3) return null
    // Base 60 accumulation: for "1:02:03" the total goes 1, then 62, then 3723.
    return parts.fold(0) { total, part -> total * 60 + part }
}

/**
 * True when any badge's icon type is MUSIC_EXPLICIT_BADGE; a renderer with no badges gives false.
 */
private fun JsonElement.isExplicit() =
    array("badges").any { it.text("musicInlineBadgeRenderer", "icon", "iconType") == "MUSIC_EXPLICIT_BADGE" }

/** A `musicResponsiveListItemRenderer` (search results, shelves, playlist and album tracks) as a song, album, artist or playlist. */
fun parseResponsiveItem(renderer: JsonElement): YTItem? {
    // Each flex column's text object: column 0 holds the title and the rest hold the subtitle
    // runs.
    val columns = renderer.array("flexColumns").map { it.at("musicResponsiveListItemFlexColumnRenderer", "text") }
    // Once a title is found, columns has an entry 0, which makes the later columns[0] reads safe.
    val title = columns.getOrNull(0).text("runs", 0, "text") ?: return null
    // All runs of every later column, flattened in column order.
    val subtitleRuns = columns.drop(1).flatMap { it.array("runs") }
    val thumbnail = renderer.at("thumbnail").thumbnailUrl()
    // The playlist item data's videoId wins; otherwise the title run's watch endpoint supplies it.
    val videoId = renderer.text("playlistItemData", "videoId")
        ?: columns[0].at("runs", 0, "navigationEndpoint").watchEndpoint()?.videoId
    // A videoId makes the item a song. Without one, the item must carry a browse endpoint to
    // become anything.
    if (videoId != null) {
        // Artists are the runs that link to artist pages. When none do, the first subtitle run's
        // text becomes a single artist without a browseId.
        val artists = subtitleRuns.filter { it.at("navigationEndpoint").browseEndpoint()?.pageType == MUSIC_PAGE_TYPE_ARTIST }
            .map { ArtistRef(it.text("text")!!, it.at("navigationEndpoint").browseEndpoint()!!.browseId) }
            .ifEmpty { subtitleRuns.take(1).mapNotNull { run -> run.text("text")?.let { ArtistRef(it, null) } } }
        // The album is the first run that links to an album page, or null if there is none.
        val album = subtitleRuns.firstOrNull { it.at("navigationEndpoint").browseEndpoint()?.pageType == MUSIC_PAGE_TYPE_ALBUM }
            ?.let { AlbumRef(it.text("text")!!, it.at("navigationEndpoint").browseEndpoint()!!.browseId) }
        // A fixed column's first run is tried first; otherwise any subtitle run that parses is
        // used, so "3:45" gives 225.
        val duration = renderer.array("fixedColumns").firstNotNullOfOrNull {
            parseDuration(it.text("musicResponsiveListItemFixedColumnRenderer", "text", "runs", 0, "text"))
        } ?: subtitleRuns.firstNotNullOfOrNull { parseDuration(it.text("text")) }
        return SongItem(
            id = videoId, title = title, artists = artists, album = album, duration = duration,
            thumbnail = thumbnail, isExplicit = renderer.isExplicit(),
            endpoint = columns[0].at("runs", 0, "navigationEndpoint").watchEndpoint(),
            setVideoId = renderer.text("playlistItemData", "playlistSetVideoId"),
        )
    }
    // A non-song needs a browse endpoint on the renderer; without one the entry is dropped.
    val endpoint = renderer.at("navigationEndpoint").browseEndpoint() ?: return null
    return browseItem(endpoint, title, subtitleRuns, thumbnail, renderer.isExplicit())
}

/** A `musicTwoRowItemRenderer` (carousels of home, explore and artist pages). */
fun parseTwoRowItem(renderer: JsonElement): YTItem? {
    // Two-row items keep the title and subtitle in their own runs rather than in flex columns.
    val title = renderer.text("title", "runs", 0, "text") ?: return null
    val subtitleRuns = renderer.array("subtitle", "runs")
    val thumbnail = renderer.at("thumbnailRenderer").thumbnailUrl()
    // The return inside let exits parseTwoRowItem with a song; songs built here never get an album
    // or a duration.
    renderer.at("navigationEndpoint").watchEndpoint()?.videoId?.let { videoId ->
        return SongItem(
            id = videoId, title = title,
            artists = subtitleRuns.filter { it.at("navigationEndpoint").browseEndpoint()?.pageType == MUSIC_PAGE_TYPE_ARTIST }
                .map { ArtistRef(it.text("text")!!, it.at("navigationEndpoint").browseEndpoint()!!.browseId) },
            thumbnail = thumbnail, isExplicit = renderer.isExplicit(),
            endpoint = renderer.at("navigationEndpoint").watchEndpoint(),
        )
    }
    // With no watch endpoint, the item kind is decided by the browse endpoint's page type instead.
    val endpoint = renderer.at("navigationEndpoint").browseEndpoint() ?: return null
    return browseItem(endpoint, title, subtitleRuns, thumbnail, renderer.isExplicit())
}

private fun browseItem(endpoint: BrowseEndpoint, title: String, subtitleRuns: List<JsonElement>, thumbnail: String, explicit: Boolean): YTItem? {
    // Shared by both parsers. Artists are only the runs whose browse endpoint is an artist page,
    // with no fallback.
    val artists = subtitleRuns.filter { it.at("navigationEndpoint").browseEndpoint()?.pageType == MUSIC_PAGE_TYPE_ARTIST }
        .map { ArtistRef(it.text("text")!!, it.at("navigationEndpoint").browseEndpoint()!!.browseId) }
    // Page types other than album, artist and playlist give null, which parseShelfItems drops.
    return when (endpoint.pageType) {
        // The year is taken from the last subtitle run only when that text is exactly four
        // characters and parses as a number, such as "2019"; otherwise it is null.
        MUSIC_PAGE_TYPE_ALBUM -> AlbumItem(
            browseId = endpoint.browseId,
            playlistId = "",
            title = title,
            artists = artists,
            year = subtitleRuns.lastOrNull().text("text")?.takeIf { it.length == 4 }?.toIntOrNull(),
            thumbnail = thumbnail,
            isExplicit = explicit,
        )
        // The browseId serves as both id and channelId.
        MUSIC_PAGE_TYPE_ARTIST -> ArtistHeader(id = endpoint.browseId, title = title, thumbnail = thumbnail, channelId = endpoint.browseId)
        // The VL prefix is stripped, so "VLPL1" becomes "PL1". The first run gives the author,
        // with a browseId only if it links somewhere, and the last run's text is passed on as is.
        MUSIC_PAGE_TYPE_PLAYLIST -> PlaylistItem(
            endpoint.browseId.removePrefix("VL"), title,
            subtitleRuns.firstOrNull()?.let { run -> run.text("text")?.let { ArtistRef(it, run.at("navigationEndpoint").browseEndpoint()?.browseId) } },
            subtitleRuns.lastOrNull().text("text"), thumbnail, null, null, null, false,
        )
        else -> null
    }
}

/** Items of a shelf or carousel, whichever renderer each entry uses. */
fun parseShelfItems(contents: List<JsonElement>): List<YTItem> = contents.mapNotNull { entry ->
    entry.at("musicResponsiveListItemRenderer")?.let { parseResponsiveItem(it) }
        ?: entry.at("musicTwoRowItemRenderer")?.let { parseTwoRowItem(it) }
}
