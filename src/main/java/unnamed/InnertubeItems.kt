package unnamed

import com.jalvedex.innertube.models.WatchEndpoint

/** An item of a YouTube Music page (a song, album, artist or playlist), as the screens list it. */
abstract class BrowseItem {
    abstract val id: String
    abstract val title: String
    abstract val thumbnail: String
    abstract val isExplicit: Boolean
}

typealias YTItem = BrowseItem

/** An artist named by a song, album or playlist; [id] is null for a name without a page. */
data class ArtistRef(val name: String, val id: String?)

data class AlbumRef(val title: String, val id: String)

data class SongItem(
    override val id: String,
    override val title: String,
    val artists: List<ArtistRef>,
    val album: AlbumRef? = null,
    val duration: Int? = null,
    override val thumbnail: String,
    override val isExplicit: Boolean = false,
    val endpoint: WatchEndpoint? = null,
    val setVideoId: String? = null,
    /** Image of a JioSaavn ("saavn:") song, which has no video thumbnail. */
    val imageUrl: String? = null,
    val extraInfo: String? = null,
) : BrowseItem()

data class AlbumItem(
    val browseId: String,
    val playlistId: String,
    override val id: String = browseId,
    override val title: String,
    val artists: List<ArtistRef>?,
    val year: Int? = null,
    override val thumbnail: String,
    override val isExplicit: Boolean = false,
) : BrowseItem()

data class ArtistHeader(
    override val id: String,
    override val title: String,
    override val thumbnail: String,
    val channelId: String? = null,
    val shuffleEndpoint: WatchEndpoint? = null,
    val radioEndpoint: WatchEndpoint? = null,
) : BrowseItem() {
    override val isExplicit: Boolean get() = false
}

typealias ArtistItem = ArtistHeader

/** An album's page: the album and its songs. */
data class AlbumPage(
    val album: AlbumItem,
    val songs: List<SongItem>,
)

/** Drops explicit items when [enabled] (the "hide explicit" setting). */
fun <T : YTItem> List<T>.filterExplicit(enabled: Boolean = true): List<T> =
    if (enabled) filterNot { it.isExplicit } else this
