/*
 * Turns YouTube Music's InnerTube JSON responses into the app's item models: search, suggestions,
 * playlists, albums, artists, home, explore, moods and watch queues. Each public call asks the one
 * shared InnerTube client, walks the response with the path helpers (at, array, text, runsText)
 * and runs inside runCatching. A missing required field, raised with error or !!, or a failed
 * request therefore comes back as a failed Result instead of a throw. Browse pages share one
 * section-list path (sectionList) and one carousel parser (homeSections). Continuation calls read
 * the continuationContents of the same shapes and hand back the next token, null on the last page.
 */
package unnamed

import com.jalvedex.innertube.InnerTube
import com.jalvedex.innertube.models.BrowseEndpoint
import com.jalvedex.innertube.models.WatchEndpoint
import com.jalvedex.innertube.pages.array
import com.jalvedex.innertube.pages.at
import com.jalvedex.innertube.pages.browseEndpoint
import com.jalvedex.innertube.pages.parseResponsiveItem
import com.jalvedex.innertube.pages.parseShelfItems
import com.jalvedex.innertube.pages.runsText
import com.jalvedex.innertube.pages.text
import com.jalvedex.innertube.pages.parseDuration
import com.jalvedex.innertube.pages.thumbnailUrl
import com.jalvedex.innertube.pages.watchEndpoint
import kotlinx.serialization.json.JsonElement

typealias ItemSource = BrowseItem

data class SearchSuggestions(val queries: List<String>, val recommendedItems: List<YTItem>)

/**
 * continuation is the token for the next page of the last music shelf, null when that shelf has
 * none.
 */
data class SearchResult(val items: List<YTItem>, val continuation: String?)

/**
 * songsContinuation pages the song shelf through playlistContinuation; playlist always leaves
 * continuation null.
 */
data class PlaylistPage(
    val playlist: PlaylistItem,
    val songs: List<SongItem>,
    val songsContinuation: String?,
    val continuation: String?,
)

/**
 * moreEndpoint opens the section's full list: a shelf's bottom endpoint or the link on a carousel
 * title's first run.
 */
data class ArtistSection(val title: String, val items: List<YTItem>, val moreEndpoint: BrowseEndpoint?)

data class HomePage(val sections: List<Section>, val continuation: String?)

/** A watch queue page: its songs (a radio or a playlist), the index of the asked song, and the next page's token. */
data class NextResult(
    val title: String?,
    val items: List<SongItem>,
    val currentIndex: Int?,
    val endpoint: WatchEndpoint,
    val continuation: String?,
)

data class MoodAndGenre(val title: String, val items: List<ShelfItem>)

object YouTube {
    /**
     * One client serves every call of this object.
     */
    private val innerTube = InnerTube()

    suspend fun searchSuggestions(input: String): Result<SearchSuggestions> = runCatching {
        val response = innerTube.getSearchSuggestions(input)
        // Every suggestions section contributes its entries. Text suggestions become queries,
        // responsive list items become recommended items, and entries of any other kind are left
        // out of both lists.
        val sections = response.array("contents").map { it.array("searchSuggestionsSectionRenderer", "contents") }
        SearchSuggestions(
            queries = sections.flatten().mapNotNull { it.at("searchSuggestionRenderer")?.runsText("suggestion") },
            recommendedItems = sections.flatten().mapNotNull { entry -> entry.at("musicResponsiveListItemRenderer")?.let { parseResponsiveItem(it) } },
        )
    }

    /** [params] picks a filter (songs, artists, ...) as YouTube Music's chips do; null searches everything. */
    suspend fun search(query: String, params: String? = null): Result<SearchResult> = runCatching {
        val response = innerTube.search(query, params)
        // Only the first tab's section list is read, and from it only the music shelves; other
        // section kinds are skipped.
        val shelves = response.array("contents", "tabbedSearchResultsRenderer", "tabs", 0, "tabRenderer", "content", "sectionListRenderer", "contents")
            .mapNotNull { it.at("musicShelfRenderer") }
        SearchResult(
            items = shelves.flatMap { parseShelfItems(it.array("contents")) },
            continuation = shelves.lastOrNull().text("continuations", 0, "nextContinuationData", "continuation"),
        )
    }

    private suspend fun browse(browseId: String, params: String? = null) = innerTube.browse(browseId, params)

    /**
     * The contents of the first tab's section list in a single-column browse response, the path
     * that browse, playlist, album, artist, mood and explore pages read.
     */
    private fun JsonElement.sectionList() =
        array("contents", "singleColumnBrowseResultsRenderer", "tabs", 0, "tabRenderer", "content", "sectionListRenderer", "contents")

    /** A browse page (a mood or genre, ...) by its id and params: its header's title and its carousel sections. */
    suspend fun browsePage(browseId: String, params: String?): Result<BrowseResult> = runCatching {
        val response = browse(browseId, params)
        // Sections are parsed like the home page's, so only carousel sections appear on a browse
        // page.
        BrowseResult(response.runsText("header", "musicHeaderRenderer", "title"), homeSections(response.sectionList()))
    }

    suspend fun playlist(playlistId: String): Result<PlaylistPage> = runCatching {
        // The playlist is browsed under its id prefixed with "VL".
        val response = browse("VL$playlistId")
        val header = response.at("header", "musicDetailHeaderRenderer")
        // The first section that holds a playlist shelf gives both the songs and their
        // continuation token.
        val shelf = response.sectionList().firstNotNullOfOrNull { it.at("musicPlaylistShelfRenderer") }
        // The author is the third subtitle run (index 2), with a browse id when that run links a
        // page. The last four PlaylistItem arguments are always null, null, null and false here.
        PlaylistPage(
            playlist = PlaylistItem(
                playlistId,
                header.runsText("title") ?: error("playlist $playlistId has no header"),
                header.at("subtitle", "runs", 2)?.let { run -> ArtistRef(run.text("text") ?: "", run.at("navigationEndpoint").browseEndpoint()?.browseId) },
                header.runsText("secondSubtitle"),
                header.at("thumbnail").thumbnailUrl(),
                null, null, null, false,
            ),
            songs = parseShelfItems(shelf.array("contents")).filterIsInstance<SongItem>(),
            songsContinuation = shelf.text("continuations", 0, "nextContinuationData", "continuation"),
            continuation = null,
        )
    }

    /** The next songs of a playlist page and the continuation after them. */
    suspend fun playlistContinuation(continuation: String): Result<Pair<List<SongItem>, String?>> = runCatching {
        // A continuation browse returns just the shelf's continuation contents: the next songs and
        // the token for the page after them.
        val shelf = innerTube.browse(continuation = continuation).at("continuationContents", "musicPlaylistShelfContinuation")
        parseShelfItems(shelf.array("contents")).filterIsInstance<SongItem>() to
            shelf.text("continuations", 0, "nextContinuationData", "continuation")
    }

    suspend fun album(browseId: String): Result<AlbumPage> = runCatching {
        val response = browse(browseId)
        val header = response.at("header", "musicDetailHeaderRenderer")
        // Songs are gathered in order from the music shelf of each section; only SongItems are
        // kept.
        val songs = response.sectionList().flatMap { parseShelfItems(it.array("musicShelfRenderer", "contents")) }.filterIsInstance<SongItem>()
        val subtitle = header.array("subtitle", "runs")
        // The album's playlist id is the text after the last "list=" of the canonical URL. For
        // "…?list=ABC" that gives "ABC"; a URL without "list=" is kept whole, and an absent URL
        // gives "". Artists are the subtitle runs that link a browse page. The year is the last
        // subtitle run read as a number, null when it isn't one. Each song is given this album as
        // its AlbumRef.
        AlbumPage(
            album = AlbumItem(
                browseId = browseId,
                playlistId = response.text("microformat", "microformatDataRenderer", "urlCanonical")?.substringAfterLast("list=") ?: "",
                title = header.runsText("title") ?: error("album $browseId has no header"),
                artists = subtitle.filter { it.at("navigationEndpoint").browseEndpoint() != null }
                    .map { ArtistRef(it.text("text")!!, it.at("navigationEndpoint").browseEndpoint()!!.browseId) },
                year = subtitle.lastOrNull().text("text")?.toIntOrNull(),
                thumbnail = header.at("thumbnail").thumbnailUrl(),
            ),
            songs = songs.map { it.copy(album = AlbumRef(header.runsText("title")!!, browseId)) },
        )
    }

    suspend fun getArtistPage(browseId: String): Result<ArtistPage> = runCatching {
        val response = browse(browseId)
        val header = response.at("header", "musicImmersiveHeaderRenderer")
        // Each section is read first as a music shelf (its title, items and bottom endpoint), else
        // as a carousel (its header title, items and the title's first-run link). Sections of
        // neither kind are dropped.
        val sections = response.sectionList().mapNotNull { section ->
            section.at("musicShelfRenderer")?.let { shelf ->
                ArtistSection(shelf.runsText("title") ?: "", parseShelfItems(shelf.array("contents")), shelf.at("bottomEndpoint").browseEndpoint())
            } ?: section.at("musicCarouselShelfRenderer")?.let { carousel ->
                val title = carousel.at("header", "musicCarouselShelfBasicHeaderRenderer", "title")
                ArtistSection(title.runsText() ?: "", parseShelfItems(carousel.array("contents")), title.at("runs", 0, "navigationEndpoint").browseEndpoint())
            }
        }
        // The channel id comes from the header's subscribe button and may be null; the description
        // is the header's text.
        ArtistPage(
            ArtistHeader(
                id = browseId,
                title = header.runsText("title") ?: error("artist $browseId has no header"),
                thumbnail = header.at("thumbnail").thumbnailUrl(),
                channelId = header.text("subscriptionButton", "subscribeButtonRenderer", "channelId"),
            ),
            ArrayList(sections),
            header.runsText("description"),
        )
    }

    /**
     * Only carousel sections become Sections. A thumbnail that parses to an empty string is stored
     * as null, and the header title's first-run link opens the section's full page.
     */
    private fun homeSections(contents: List<JsonElement>) = contents.mapNotNull { it.at("musicCarouselShelfRenderer") }.map { carousel ->
        val header = carousel.at("header", "musicCarouselShelfBasicHeaderRenderer")
        Section(
            header.runsText("title") ?: "",
            header.runsText("strapline"),
            header.at("thumbnail").thumbnailUrl().ifEmpty { null },
            header.at("title", "runs", 0, "navigationEndpoint").browseEndpoint(),
            ArrayList(parseShelfItems(carousel.array("contents"))),
        )
    }

    suspend fun loadHomePage(): Result<HomePage> = runCatching {
        val response = browse("FEmusic_home")
        // Same path as sectionList, stopped one level higher, so the section list's own
        // continuation token can be read too.
        val sectionList = response.at("contents", "singleColumnBrowseResultsRenderer", "tabs", 0, "tabRenderer", "content", "sectionListRenderer")
        HomePage(
            sections = homeSections(sectionList.array("contents")),
            continuation = sectionList.text("continuations", 0, "nextContinuationData", "continuation"),
        )
    }

    suspend fun loadHomePageContinuation(continuation: String): Result<Pair<List<Section>, String?>> = runCatching {
        // A home continuation returns a sectionListContinuation of the same carousel shape, plus
        // the token after it.
        val sectionList = innerTube.browse(continuation = continuation).at("continuationContents", "sectionListContinuation")
        homeSections(sectionList.array("contents")) to sectionList.text("continuations", 0, "nextContinuationData", "continuation")
    }

    /**
     * Each navigation button becomes a ShelfItem of its text, stripe color and click endpoint. The
     * color is the leftStripeColor primitive read as a Long, so 12 gives 12L; a missing or
     * non-numeric value gives 0.
     */
    private fun moodButtons(items: List<JsonElement>) = items.mapNotNull { it.at("musicNavigationButtonRenderer") }.map { button ->
        ShelfItem(
            button.runsText("buttonText") ?: "",
            (button.at("solid", "leftStripeColor") as? kotlinx.serialization.json.JsonPrimitive)?.content?.toLongOrNull() ?: 0L,
            button.at("clickCommand").browseEndpoint(),
        )
    }

    suspend fun moodAndGenres(): Result<List<MoodAndGenre>> = runCatching {
        // Only grid sections are read: each grid's header title with its navigation buttons.
        browse("FEmusic_moods_and_genres").sectionList().mapNotNull { it.at("gridRenderer") }.map { grid ->
            MoodAndGenre(
                title = grid.runsText("header", "gridHeaderRenderer", "title") ?: "",
                items = moodButtons(grid.array("items")),
            )
        }
    }

    /** Explore: the new-release albums carousel (its header opens FEmusic_new_releases_albums) and the mood buttons. */
    suspend fun loadExplorePage(): Result<ExplorePage> = runCatching {
        val carousels = browse("FEmusic_explore").sectionList().mapNotNull { it.at("musicCarouselShelfRenderer") }
        fun opens(carousel: JsonElement) =
            carousel.at("header", "musicCarouselShelfBasicHeaderRenderer", "title", "runs", 0, "navigationEndpoint").browseEndpoint()?.browseId
        // Carousels are told apart by the browse id their header title links to, not by their
        // position. If either carousel is missing, its list is empty rather than the call failing.
        ExplorePage(
            carousels.firstOrNull { opens(it) == "FEmusic_new_releases_albums" }?.let { parseShelfItems(it.array("contents")) }.orEmpty().filterIsInstance<AlbumItem>(),
            carousels.firstOrNull { opens(it) == "FEmusic_moods_and_genres" }?.let { moodButtons(it.array("contents")) }.orEmpty(),
        )
    }

    /**
     * A panel entry without a video id or a title yields null and is dropped by next.
     */
    private fun panelSong(renderer: JsonElement): SongItem? {
        val videoId = renderer.text("videoId") ?: return null
        val byline = renderer.array("longBylineText", "runs")
        fun pageType(run: JsonElement) = run.at("navigationEndpoint").browseEndpoint()?.pageType
        // Byline runs are sorted by the page type of their link: every artist-page run becomes an
        // artist, and the first album-page run becomes the album. The thumbnail is the last listed
        // one, "" when none is listed.
        return SongItem(
            id = videoId,
            title = renderer.runsText("title") ?: return null,
            artists = byline.filter { pageType(it) == "MUSIC_PAGE_TYPE_ARTIST" }
                .map { ArtistRef(it.text("text")!!, it.at("navigationEndpoint").browseEndpoint()!!.browseId) },
            album = byline.firstOrNull { pageType(it) == "MUSIC_PAGE_TYPE_ALBUM" }
                ?.let { AlbumRef(it.text("text")!!, it.at("navigationEndpoint").browseEndpoint()!!.browseId) },
            duration = parseDuration(renderer.runsText("lengthText")),
            thumbnail = renderer.array("thumbnail", "thumbnails").lastOrNull().text("url") ?: "",
            isExplicit = renderer.array("badges").any { it.text("musicInlineBadgeRenderer", "icon", "iconType") == "MUSIC_EXPLICIT_BADGE" },
            endpoint = renderer.at("navigationEndpoint").watchEndpoint(),
        )
    }

    /** The watch queue of [endpoint] (YouTube Music's radio, or the playlist it names), or its next page. */
    suspend fun next(endpoint: WatchEndpoint, continuation: String? = null): Result<NextResult> = runCatching {
        val response = innerTube.next(endpoint.videoId, endpoint.playlistId, continuation)
        // With a token, the call reads the playlist panel continuation. Otherwise it walks the
        // watch-next tabs to the first tab's queue panel.
        val panel = if (continuation != null) response.at("continuationContents", "playlistPanelContinuation")
        else response.at("contents", "singleColumnMusicWatchNextResultsRenderer", "tabbedRenderer", "watchNextTabbedResultsRenderer",
            "tabs", 0, "tabRenderer", "content", "musicQueueRenderer", "content", "playlistPanelRenderer")
        val songs = panel.array("contents").mapNotNull { it.at("playlistPanelVideoRenderer")?.let(::panelSong) }
        // currentIndex is the asked video's position in this page, null when it isn't there: if it
        // is the third entry, that gives 2. The endpoint takes the panel's playlist id when the
        // panel has one, so later pages continue the same queue.
        NextResult(
            title = panel.text("title"),
            items = songs,
            currentIndex = songs.indexOfFirst { it.id == endpoint.videoId }.takeIf { it >= 0 },
            endpoint = endpoint.copy(playlistId = panel.text("playlistId") ?: endpoint.playlistId),
            continuation = panel.text("continuations", 0, "nextRadioContinuationData", "continuation"),
        )
    }

    /** The songs of these video ids, each as its watch queue's first entry names it; ids YouTube doesn't know are left out. */
    suspend fun fetchSongsByIds(videoIds: List<String>): Result<List<SongItem>> = runCatching {
        // One next call per id, run one after another in order. A failed or empty lookup drops
        // only that id instead of failing the whole call.
        videoIds.mapNotNull { id -> next(WatchEndpoint(videoId = id)).getOrNull()?.items?.firstOrNull { it.id == id } }
    }

    /**
     * Identical to fetchSongsByIds.
     */
    suspend fun fetchSongs(videoIds: List<String>): Result<List<SongItem>> = fetchSongsByIds(videoIds)
}
