/*
 * Turns the DAO's query and write requests into SQL run on a caller-supplied SQLiteConnection.
 * Each call class is a function object that picks a statement by a kind number, or runs a fixed
 * one, and casts the result to the type its caller expects. Reads go through rows, write and
 * longValue, which bind arguments in order, and the entity builders read columns by name. The
 * songs, albums, playlists and events helpers first collect keys, then let the DAO's fetch loaders
 * fill relations into ArrayMaps. Multi-step writes for album pages and media items share
 * putArtists and insertMetadata.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvedex.android.db.DatabaseDao_Impl
import com.jalvedex.android.db.entities.Album
import com.jalvedex.android.db.entities.AlbumArtistMap
import com.jalvedex.android.db.entities.AlbumEntity
import com.jalvedex.android.db.entities.AlbumWithSongs
import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.db.entities.Event
import com.jalvedex.android.db.entities.EventWithSong
import com.jalvedex.android.db.entities.FormatEntity
import com.jalvedex.android.db.entities.LyricsEntity
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.PlaylistSong
import com.jalvedex.android.db.entities.PlaylistSongMap
import com.jalvedex.android.db.entities.RelatedSongMap
import com.jalvedex.android.db.entities.SearchHistory
import com.jalvedex.android.db.entities.SetVideoIdEntity
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.db.entities.SongAlbumMap
import com.jalvedex.android.db.entities.SongArtistMap
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.db.entities.SongWithStats
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import java.time.LocalDateTime

// The query and write bodies of DatabaseDao_Impl (its lambdas, chosen by kind). The SQL is the app's own
// where the tree holds it (DatabaseQuery, DatabaseQuery2, SearchQueryRunner, SongLoader, TopListenedQuery,
// TopArtistsQuery, DaoQueryFunction, SwitchedFunction1, PlaylistSongDaoAction); the rest is written after
// the member names, with every value bound as a parameter. Rows become entities through the DAO's own
// relation loaders (fetchSongs, fetchAlbumArtists, fetchAlbumSongs, fetchPlaylistThumbnails).

private fun SQLiteStatement.bindAll(vararg args: Any?) = args.forEachIndexed { i, a ->
    when (a) {
        // SQLite parameters are numbered from 1, so argument i goes to slot i + 1. Ints are
        // widened to Long and Booleans are stored as 1 or 0. Any other type, a Double for example,
        // throws IllegalStateException before the statement is stepped.
        null -> bindNull(i + 1)
        is String -> bindText(i + 1, a)
        is Int -> bindLong(i + 1, a.toLong())
        is Long -> bindLong(i + 1, a)
        is Boolean -> bindLong(i + 1, if (a) 1 else 0)
        else -> error("unsupported argument $a")
    }
}

/**
 * Returns null both when the column is absent from the result (index below zero) and when its
 * value is SQL NULL. A caller's `!!` therefore fails the same way in either case.
 */
private fun SQLiteStatement.text(name: String): String? = getColumnIndex(this, name).let { if (it < 0 || isNull(it)) null else getText(it) }
/**
 * Uses the same lookup as text but reads an integer column. It also serves the boolean and
 * timestamp columns, which are read as integers here.
 */
private fun SQLiteStatement.long(name: String): Long? = getColumnIndex(this, name).let { if (it < 0 || isNull(it)) null else getLong(it) }

/**
 * Binds the arguments, then steps until no row remains, mapping each row while the statement sits
 * on it. `use` closes the statement even when the row lambda throws.
 */
private fun <T> SQLiteConnection.rows(sql: String, vararg args: Any?, row: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { st -> st.bindAll(*args); buildList { while (st.step()) add(row(st)) } }

/**
 * Runs one statement for its effect and returns the first step result, which is false for an
 * UPDATE or DELETE that yields no row.
 */
private fun SQLiteConnection.write(sql: String, vararg args: Any?) = prepare(sql).use { it.bindAll(*args); it.step() }

/**
 * Reads column 0 of the first row only. No row and a NULL value both give null, so callers add
 * their own default such as `?: 0`.
 */
private fun SQLiteConnection.longValue(sql: String, vararg args: Any?): Long? =
    prepare(sql).use { st -> st.bindAll(*args); if (st.step() && !st.isNull(0)) st.getLong(0) else null }

/**
 * Every date column passes through the DAO's converter, the same one whose toTimestamp writes
 * inLibrary in kind 13 of DaoTransactionCall.
 */
private fun DatabaseDao_Impl.time(value: Long?): LocalDateTime? = __converters.fromTimestamp(value)

/**
 * Builds an AlbumEntity by column name. id, title, songCount and duration must be non-null, and
 * year and themeColor narrow from Long to Int. A NULL lastUpdateTime throws IllegalStateException,
 * while the other three dates may be null.
 */
private fun DatabaseDao_Impl.albumEntity(st: SQLiteStatement) = AlbumEntity(
    st.text("id")!!, st.text("playlistId"), st.text("title")!!, st.long("year")?.toInt(), st.text("thumbnailUrl"),
    st.long("themeColor")?.toInt(), st.long("songCount")!!.toInt(), st.long("duration")!!.toInt(),
    time(st.long("lastUpdateTime")) ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL."),
    time(st.long("bookmarkedAt")), time(st.long("likedDate")), time(st.long("inLibrary")),
)

/**
 * Follows the album pattern: id, name and songCount are required, and lastUpdateTime must convert
 * to a date or the read throws.
 */
private fun DatabaseDao_Impl.artistEntity(st: SQLiteStatement) = ArtistEntity(
    st.text("id")!!, st.text("name")!!, st.text("thumbnailUrl"), st.text("channelId"), st.long("songCount")!!.toInt(),
    time(st.long("lastUpdateTime")) ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL."),
    time(st.long("bookmarkedAt")),
)

/**
 * isEditable compares the stored integer with 0, so 1 reads as editable and 0 as not.
 * remoteSongCount stays null when the column is NULL.
 */
private fun DatabaseDao_Impl.playlistEntity(st: SQLiteStatement) = PlaylistEntity(
    st.text("id")!!, st.text("name")!!, st.text("browseId"), time(st.long("createdAt")), time(st.long("lastUpdateTime")),
    st.long("isEditable") != 0L, time(st.long("bookmarkedAt")), st.long("remoteSongCount")?.toInt(),
    st.text("playEndpointParams"), st.text("shuffleEndpointParams"), st.text("radioEndpointParams"),
)

/**
 * Every event column is required: id, songId and playTime through `!!`, and the timestamp must
 * convert to a date. One incomplete event row therefore aborts the whole list.
 */
private fun DatabaseDao_Impl.event(st: SQLiteStatement) =
    Event(st.long("id")!!, st.text("songId")!!, time(st.long("timestamp"))!!, st.long("playTime")!!)

/** Songs whose ids the query selects (column `id`), in query order, with artists and album. */
private fun DatabaseDao_Impl.songs(c: SQLiteConnection, sql: String, vararg args: Any?): List<Song> {
    // Only the id column of each row is used. The full Song, with artists and album, comes from
    // fetchSongs.
    val ids = c.rows(sql, *args) { it.text("id")!! }
    // Each id is entered with a null value so fetchSongs knows which keys to load. ArrayMap keeps
    // one entry per key, so a repeated id is loaded once.
    val map = ArrayMap<String, Song?>().apply { ids.forEach { put(it, null) } }
    fetchSongs(c, map)
    // Walking the original id list keeps the query's order and any repeats: ids [a, b, a] give
    // songs a, b, a. Ids that fetchSongs left at null are dropped.
    return ids.mapNotNull { map[it] }
}

private fun DatabaseDao_Impl.albums(c: SQLiteConnection, sql: String, vararg args: Any?): List<Album> {
    // Each row is paired with the optional timeListened column. Only the range query selects that
    // column, so it is null for the other album lists.
    val rows = c.rows(sql, *args) { albumEntity(it) to it.long("timeListened") }
    // Preloads an empty artist list for each album id, and fetchAlbumArtists fills these lists in
    // place.
    val artists = ArrayMap<String, MutableList<ArtistEntity>>().apply { rows.forEach { put(it.first.id, ArrayList()) } }
    fetchAlbumArtists(c, artists)
    // An album missing from the artist map still gets an empty artist list through orEmpty.
    return rows.map { (album, timeListened) -> Album(album, artists[album.id].orEmpty(), null, timeListened) }
}

/**
 * songCountSum is read when the query selects it, as ARTIST does, and is null otherwise, as in the
 * time-range artist list.
 */
private fun DatabaseDao_Impl.artists(c: SQLiteConnection, sql: String, vararg args: Any?): List<Artist> =
    c.rows(sql, *args) { Artist(artistEntity(it), null, it.long("songCountSum")?.toInt()) }

private fun DatabaseDao_Impl.playlists(c: SQLiteConnection, sql: String, vararg args: Any?): List<Playlist> {
    // songCount is read by index without a presence check, so every query passed here must select
    // that column, as PLAYLIST does.
    val rows = c.rows(sql, *args) { playlistEntity(it) to (getColumnIndex(it, "songCount").let { i -> it.getLong(i).toInt() }) }
    // Thumbnails are gathered like album artists: an empty list per playlist id, filled in place
    // by fetchPlaylistThumbnails, with orEmpty for any id left out.
    val thumbnails = ArrayMap<String, MutableList<String>>().apply { rows.forEach { put(it.first.id, ArrayList()) } }
    fetchPlaylistThumbnails(c, thumbnails)
    return rows.map { (playlist, count) -> Playlist(playlist, count, thumbnails[playlist.id].orEmpty()) }
}

private fun DatabaseDao_Impl.events(c: SQLiteConnection, sql: String): List<EventWithSong> {
    val events = c.rows(sql) { event(it) }
    // Several events of one song share one map key, so each song loads once.
    val songs = ArrayMap<String, Song?>().apply { events.forEach { put(it.songId, null) } }
    fetchSongs(c, songs)
    // An event is kept only when fetchSongs found its song, so the result can be shorter than the
    // event rows read.
    return events.mapNotNull { e -> songs[e.songId]?.let { EventWithSong(e, it) } }
}

/**
 * Every playlist query starts from this. The correlated subquery counts each playlist's map rows
 * and exposes the count as songCount, which playlists() requires and several kinds sort on.
 */
private const val PLAYLIST = "SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist"
/**
 * songCountSum counts only the artist's songs that are in the library (inLibrary not NULL). Kinds
 * filter on `> 0` to hide artists without library songs.
 */
private const val ARTIST = "SELECT *, (SELECT COUNT(1) FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = artist.id AND song.inLibrary IS NOT NULL) AS songCountSum FROM artist"
/**
 * An album counts as a library album when at least one of its songs is in the library.
 */
private const val LIBRARY_ALBUM = "SELECT * FROM album WHERE EXISTS(SELECT * FROM song WHERE song.albumId = album.id AND song.inLibrary IS NOT NULL)"
/**
 * Leaves the artist id as the only parameter, so callers can append further AND conditions, ORDER
 * BY or LIMIT.
 */
private const val ARTIST_SONGS = "SELECT song.* FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = ?"

/** Library lists without arguments. */
class DaoQueryCall<T>(private val dao: DatabaseDao_Impl, private val kind: Int) : (SQLiteConnection) -> T {
    /**
     * The when result has a different type per kind and is cast unchecked to T. The caller must
     * pick the T that matches the kind, or it fails later with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = with(dao) {
        when (kind) {
            0 -> albums(c, "SELECT * FROM album WHERE bookmarkedAt IS NOT NULL ORDER BY title")
            1 -> playlists(c, "$PLAYLIST ORDER BY rowId")
            2 -> playlists(c, "$PLAYLIST ORDER BY lastUpdateTime")
            // Counts library songs per album and keeps albums that have such a song or a bookmark,
            // newest row first.
            3 -> albums(c, "SELECT *, (SELECT COUNT(1) FROM song WHERE song.albumId = album.id AND song.inLibrary IS NOT NULL) AS songCount FROM album WHERE (songCount > 0 OR album.bookmarkedAt IS NOT NULL) ORDER BY rowId DESC")
            4 -> playlists(c, "$PLAYLIST ORDER BY name")
            // liked songs that are not in the library yet are put there, dated by their like
            5 -> c.write("UPDATE song SET inLibrary = likedDate WHERE liked AND inLibrary IS NULL")
            6 -> playlists(c, "$PLAYLIST ORDER BY songCount")
            7 -> playlists(c, "$PLAYLIST ORDER BY rowId")
            // Keeps artists that have library songs or a bookmark, newest row first.
            8 -> artists(c, "$ARTIST WHERE (songCountSum > 0 OR bookmarkedAt IS NOT NULL) ORDER BY rowId DESC")
            9 -> songs(c, "SELECT * FROM song WHERE liked ORDER BY likedDate")
            10 -> songs(c, "SELECT * FROM song WHERE inLibrary IS NOT NULL ORDER BY totalPlayTime")
            11 -> albums(c, "$LIBRARY_ALBUM ORDER BY title")
            12 -> playlists(c, "$PLAYLIST WHERE isEditable ORDER BY rowId")
            // Returns the full play history, newest event first.
            13 -> events(c, "SELECT * FROM event ORDER BY rowId DESC")
            14 -> songs(c, "SELECT * FROM song WHERE inLibrary IS NOT NULL ORDER BY rowId")
            // Bookmarked albums ordered by the summed play time of their songs, least played
            // first. Albums without a song row drop out through the inner join.
            15 -> albums(c, "SELECT album.* FROM album JOIN song ON song.albumId = album.id WHERE bookmarkedAt IS NOT NULL GROUP BY album.id ORDER BY SUM(song.totalPlayTime)")
            16 -> songs(c, "SELECT * FROM song WHERE liked ORDER BY title")
            // Artists with library songs, joined to their total song play time. Artists without a
            // song map row drop out through the inner join.
            17 -> artists(c, "SELECT artist.*, (SELECT COUNT(1) FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = artist.id AND song.inLibrary IS NOT NULL) AS songCountSum FROM artist JOIN(SELECT artistId, SUM(totalPlayTime) AS totalPlayTime FROM song_artist_map JOIN song ON song_artist_map.songId = song.id GROUP BY artistId ORDER BY totalPlayTime) ON artist.id = artistId WHERE songCountSum > 0")
            18 -> artists(c, "$ARTIST WHERE songCountSum > 0 ORDER BY name")
            // songCountSum here counts the artist's play events rather than library songs. The
            // CASE puts artists without a joined play total last, and among the others the larger
            // total comes first.
            19 -> artists(c, "SELECT DISTINCT artist.*, (SELECT COUNT(1) FROM song_artist_map JOIN event ON song_artist_map.songId = event.songId WHERE artistId = artist.id) AS songCountSum FROM artist LEFT JOIN(SELECT artistId, SUM(songTotalPlayTime) AS totalPlayTime FROM song_artist_map JOIN (SELECT songId, SUM(playTime) AS songTotalPlayTime FROM event GROUP BY songId) AS e ON song_artist_map.songId = e.songId GROUP BY artistId ORDER BY totalPlayTime DESC) AS artistTotalPlayTime ON artist.id = artistId OR artist.bookmarkedAt IS NOT NULL ORDER BY CASE WHEN artistTotalPlayTime.artistId IS NULL THEN 1 ELSE 0 END, artistTotalPlayTime.totalPlayTime DESC")
            20 -> songs(c, "SELECT * FROM song")
            21 -> artists(c, "$ARTIST WHERE songCountSum > 0 ORDER BY rowId")
            22 -> songs(c, "SELECT * FROM song WHERE inLibrary IS NOT NULL ORDER BY title")
            23 -> artists(c, "$ARTIST WHERE bookmarkedAt IS NOT NULL ORDER BY songCountSum")
            24 -> albums(c, "SELECT * FROM album WHERE bookmarkedAt IS NOT NULL ORDER BY year")
            25 -> songs(c, "SELECT * FROM song WHERE liked ORDER BY totalPlayTime")
            26 -> albums(c, "$LIBRARY_ALBUM ORDER BY year")
            // Takes the oldest event only. firstOrNull gives null for an empty history or when
            // that event's song is missing.
            27 -> events(c, "SELECT * FROM event ORDER BY rowId ASC LIMIT 1").firstOrNull()
            28 -> playlists(c, "$PLAYLIST WHERE isEditable ORDER BY name")
            29 -> albums(c, "SELECT * FROM album WHERE bookmarkedAt IS NOT NULL ORDER BY songCount")
            else -> error("kind $kind")
        } as T
    }
}

/** More library lists without arguments. */
class DaoListQueryCall<T>(private val dao: DatabaseDao_Impl, private val kind: Int) : (SQLiteConnection) -> T {
    /**
     * As in DaoQueryCall, T is an unchecked cast that must match the kind. Albums for 0 to 2, 10,
     * 12 and 13; artists for 3, 6, 7 and 9; songs for 4 and 5; playlists for 8 and 11.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = with(dao) {
        when (kind) {
            0 -> albums(c, "SELECT * FROM album WHERE bookmarkedAt IS NOT NULL ORDER BY duration")
            // Albums with library songs, ordered by the summed play time of those songs, least
            // played first.
            1 -> albums(c, "SELECT album.* FROM album JOIN song ON song.albumId = album.id WHERE song.inLibrary IS NOT NULL GROUP BY album.id ORDER BY SUM(song.totalPlayTime)")
            2 -> albums(c, "$LIBRARY_ALBUM ORDER BY rowId")
            3 -> artists(c, "$ARTIST WHERE songCountSum > 0 ORDER BY songCountSum")
            4 -> songs(c, "SELECT * FROM song WHERE inLibrary IS NOT NULL ORDER BY rowId")
            5 -> songs(c, "SELECT * FROM song WHERE liked")
            // Uses the same per-artist play total join as kind 17 of DaoQueryCall, but keeps
            // bookmarked artists instead of those with library songs.
            6 -> artists(c, "SELECT artist.*, (SELECT COUNT(1) FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = artist.id AND song.inLibrary IS NOT NULL) AS songCountSum FROM artist JOIN(SELECT artistId, SUM(totalPlayTime) AS totalPlayTime FROM song_artist_map JOIN song ON song_artist_map.songId = song.id GROUP BY artistId ORDER BY totalPlayTime) ON artist.id = artistId WHERE bookmarkedAt IS NOT NULL")
            7 -> artists(c, "$ARTIST WHERE bookmarkedAt IS NOT NULL ORDER BY name")
            8 -> playlists(c, "$PLAYLIST WHERE isEditable ORDER BY lastUpdateTime")
            9 -> artists(c, "$ARTIST WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt")
            10 -> albums(c, "SELECT * FROM album WHERE bookmarkedAt IS NOT NULL ORDER BY bookmarkedAt")
            11 -> playlists(c, "$PLAYLIST WHERE isEditable ORDER BY songCount")
            12 -> albums(c, "$LIBRARY_ALBUM ORDER BY songCount")
            13 -> albums(c, "$LIBRARY_ALBUM ORDER BY duration")
            else -> error("kind $kind")
        } as T
    }
}

/** Lookups by one id (album, artist, song, playlist). */
class DaoIdQueryCall<T>(private val id: String, private val dao: DatabaseDao_Impl, private val kind: Int) : (SQLiteConnection) -> T {
    /**
     * id is matched against a different column per kind. Artist name for 0, playlist browseId for
     * 1, artist id for 2, 3 and 7 to 11, album id for 4 to 6 and 16, song id for 12 and 13,
     * playlist id for 14 and 15.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = with(dao) {
        when (kind) {
            // Returns the bare ArtistEntity of the first artist with that name, or null, without
            // loading relations.
            0 -> c.rows("SELECT * FROM artist WHERE name = ?", id) { artistEntity(it) }.firstOrNull()
            1 -> playlists(c, "$PLAYLIST WHERE browseId = ?", id).firstOrNull()
            2 -> songs(c, "$ARTIST_SONGS ORDER BY totalPlayTime DESC", id)
            3, 9 -> artists(c, "$ARTIST WHERE id = ?", id).firstOrNull()
            4, 6 -> albums(c, "SELECT * FROM album WHERE id = ?", id).firstOrNull()
            // Loads the album with its artists first, then fills its songs through
            // fetchAlbumSongs. The result is null when no album has the id.
            5 -> albums(c, "SELECT * FROM album WHERE id = ?", id).firstOrNull()?.let { album ->
                val songs = ArrayMap<String, MutableList<Song>>().apply { put(album.id, ArrayList()) }
                fetchAlbumSongs(c, songs)
                AlbumWithSongs(album.album, album.artists, songs[album.id].orEmpty())
            }
            7 -> songs(c, "$ARTIST_SONGS AND inLibrary IS NOT NULL ORDER BY totalPlayTime", id)
            8 -> songs(c, "$ARTIST_SONGS AND inLibrary IS NOT NULL ORDER BY inLibrary", id)
            10 -> songs(c, "$ARTIST_SONGS AND inLibrary IS NOT NULL ORDER BY title", id)
            // The limit is bound as the value 3, so at most three of the artist's library songs
            // come back, in whatever order SQLite returns them.
            11 -> songs(c, "$ARTIST_SONGS AND inLibrary IS NOT NULL LIMIT ?", id, 3)
            12, 13 -> songs(c, "SELECT * FROM song WHERE id = ?", id).firstOrNull()
            14 -> {
                // Reads the playlist's map rows in position order, so the result follows the
                // playlist layout.
                val maps = c.rows("SELECT * FROM playlist_song_map WHERE playlistId = ? ORDER BY position", id) {
                    PlaylistSongMap(it.long("id")!!.toInt(), it.text("playlistId")!!, it.text("songId")!!, it.long("position")!!.toInt(), it.text("setVideoId"))
                }
                val songs = ArrayMap<String, Song?>().apply { maps.forEach { put(it.songId, null) } }
                fetchSongs(c, songs)
                // Songs load in one batch. A map row whose song is not found is dropped, so the
                // list can be shorter than the playlist's map rows.
                maps.mapNotNull { map -> songs[map.songId]?.let { PlaylistSong(map, it) } }
            }
            15 -> playlists(c, "$PLAYLIST WHERE id = ?", id).firstOrNull()
            // `index` is quoted with backticks because it is an SQL keyword. Songs come in album
            // track order.
            16 -> songs(c, "SELECT song.* FROM song JOIN song_album_map ON song.id = song_album_map.songId WHERE song_album_map.albumId = ? ORDER BY song_album_map.`index`", id)
            else -> error("kind $kind")
        } as T
    }
}

/** Statements on one text argument that need no relations. */
class IdStatementCall<T>(private val arg: String, private val kind: Int) : (SQLiteConnection) -> T {
    /**
     * No DAO is needed because every kind touches plain columns only. As elsewhere, T must match
     * the kind: Boolean for 4, Int for 7, a list for 11 and 12.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = when (kind) {
        3 -> c.rows("SELECT * FROM set_video_id WHERE videoId = ?", arg) { SetVideoIdEntity(it.text("videoId")!!, it.text("setVideoId")) }.firstOrNull()
        // EXISTS yields 1 or 0, and the comparison with 1L turns that into a Boolean. longValue's
        // null for no row also reads as false.
        4 -> c.longValue("SELECT EXISTS(SELECT 1 FROM song WHERE id = ?)", arg) == 1L
        // A NULL or missing count falls back to 0.
        7 -> c.longValue("SELECT COUNT(*) FROM song_artist_map WHERE artistId = ?", arg)?.toInt() ?: 0
        // Returns the step result of the DELETE, not a count of removed rows.
        8 -> c.write("DELETE FROM playlist_song_map WHERE playlistId = ?", arg)
        // The lyrics column is required, and provider may be null.
        9 -> c.rows("SELECT * FROM lyrics WHERE id = ?", arg) { LyricsEntity(it.text("id")!!, it.text("lyrics")!!, it.text("provider")) }.firstOrNull()
        // loudnessDb is read by index with isNull, so the query must select that column. The other
        // nullable columns go through the null-safe helpers.
        10 -> c.rows("SELECT * FROM format WHERE id = ?", arg) {
            FormatEntity(it.text("id")!!, it.long("itag")!!.toInt(), it.text("mimeType")!!, it.text("codecs")!!, it.long("bitrate")!!.toInt(),
                it.long("sampleRate")?.toInt(), it.long("contentLength")!!, getColumnIndex(it, "loudnessDb").let { i -> if (it.isNull(i)) null else it.getDouble(i) },
                it.text("playbackUrl"))
        }.firstOrNull()
        // The argument is a prefix: "ro" matches a stored "rock" but not "pop rock". The newest
        // entries (highest id) come first.
        11 -> c.rows("SELECT * FROM search_history WHERE `query` LIKE ? || '%' ORDER BY id DESC", arg) { SearchHistory(it.long("id")!!, it.text("query")!!) }
        12 -> c.rows("SELECT * FROM song_artist_map WHERE songId = ?", arg) { SongArtistMap(it.text("songId")!!, it.text("artistId")!!, it.long("position")!!.toInt()) }
        else -> error("kind $kind")
    } as T
}

/** Plain statements without arguments. */
class StatementCall<T>(private val kind: Int) : (SQLiteConnection) -> T {
    /**
     * Only kinds 15, 16, 20, 21 and 22 are handled, and any other kind throws. Kind 15 gives an
     * Int with 0 as its default; the rest return a write step result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = when (kind) {
        15 -> c.longValue("SELECT COUNT(1) FROM song WHERE liked")?.toInt() ?: 0
        16 -> c.write("DELETE FROM format")
        20 -> c.write("DELETE FROM search_history")
        21 -> c.write("DELETE FROM event")
        // Clears the likes and library membership of every song in one statement, without deleting
        // any song row.
        22 -> c.write("UPDATE song SET liked = 0, likedDate = NULL, inLibrary = NULL")
        else -> error("kind $kind")
    } as T
}

/** Library search by text, at most limit rows. */
class SearchQueryCall<T>(private val query: String, private val limit: Int, private val dao: DatabaseDao_Impl, private val kind: Int) : (SQLiteConnection) -> T {
    /**
     * The text is matched anywhere by wrapping it in % on both sides, so "love" matches "Lovely",
     * since SQLite LIKE ignores ASCII case. limit is bound as the last parameter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = with(dao) {
        when (kind) {
            0 -> playlists(c, "$PLAYLIST WHERE name LIKE '%' || ? || '%' LIMIT ?", query, limit)
            // Only artists with library songs are searched.
            1 -> artists(c, "$ARTIST WHERE name LIKE '%' || ? || '%' AND songCountSum > 0 LIMIT ?", query, limit)
            // Albums and songs are limited to the library the same way as the library lists.
            2 -> albums(c, "SELECT * FROM album WHERE title LIKE '%' || ? || '%' AND EXISTS(SELECT * FROM song WHERE song.albumId = album.id AND song.inLibrary IS NOT NULL) LIMIT ?", query, limit)
            3 -> songs(c, "SELECT * FROM song WHERE title LIKE '%' || ? || '%' AND inLibrary IS NOT NULL LIMIT ?", query, limit)
            else -> error("kind $kind")
        } as T
    }
}

/** Songs picked from the play history since a time. */
class TimestampQueryCall<T>(private val from: Long, private val dao: DatabaseDao_Impl, private val kind: Int) : (SQLiteConnection) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = with(dao) {
        when (kind) {
            // The seeds are the five most recently played songs, the five with the most play time
            // after from minus 86400000 * 7 (seven days if timestamps are milliseconds), and the
            // ten with the most total play time. Related songs whose map row names a seed are
            // ranked by referredCount, the number of related_song_map rows naming them, and capped
            // at 100.
            0 -> songs(c, "SELECT song.* FROM (SELECT *, COUNT(1) AS referredCount FROM related_song_map GROUP BY relatedSongId) map JOIN song ON song.id = map.relatedSongId WHERE songId IN (SELECT songId FROM (SELECT songId FROM event ORDER BY ROWID DESC LIMIT 5) UNION SELECT songId FROM (SELECT songId FROM event WHERE timestamp > ? - 86400000 * 7 GROUP BY songId ORDER BY SUM(playTime) DESC LIMIT 5) UNION SELECT id FROM (SELECT id FROM song ORDER BY totalPlayTime DESC LIMIT 10)) ORDER BY referredCount DESC LIMIT 100", from)
            // Returns songs played after from, each once, ordered by their latest play so the most
            // recently played comes first.
            1 -> songs(c, "SELECT song.* FROM event JOIN song ON song.id = event.songId WHERE event.timestamp > ? GROUP BY song.id ORDER BY MAX(event.timestamp) DESC", from)
            else -> error("kind $kind")
        } as T
    }
}

/** Most played albums (kind 0) or songs (kind 1) in a time range, one page. */
class RangeQueryCall<T>(private val from: Long, private val to: Long?, private val limit: Int, private val offset: Int, private val dao: DatabaseDao_Impl, private val kind: Int) : (SQLiteConnection) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = with(dao) {
        // A null upper bound becomes Long.MAX_VALUE, so the range is open ended. The lower bound
        // is exclusive and the upper bound inclusive.
        val until = to ?: Long.MAX_VALUE
        when (kind) {
            // from and until are bound twice: once for the timeListened subquery and once for the
            // album filter. The argument list must keep that order, and timeListened is what
            // albums() reads into each Album.
            0 -> albums(c, "SELECT album.*, (SELECT SUM(e.playTime) FROM song_album_map JOIN event e ON song_album_map.songId = e.songId WHERE albumId = album.id AND e.timestamp > ? AND e.timestamp <= ?) AS timeListened FROM album JOIN song_album_map ON album.id = song_album_map.albumId WHERE album.id IN ( SELECT sam.albumId FROM event JOIN song_album_map sam ON event.songId = sam.songId WHERE event.timestamp > ? AND event.timestamp <= ? GROUP BY sam.albumId HAVING sam.albumId IS NOT NULL ) GROUP BY album.id ORDER BY timeListened DESC LIMIT ? OFFSET ?", from, until, from, until, limit, offset)
            // Sums each song's play time in the range and cuts pages with LIMIT and OFFSET. Limit
            // 20 with offset 40 gives ranks 41 to 60.
            1 -> songs(c, "SELECT song.* FROM song JOIN (SELECT songId, SUM(playTime) AS listened FROM event WHERE timestamp > ? AND timestamp <= ? GROUP BY songId) ON song.id = songId ORDER BY listened DESC LIMIT ? OFFSET ?", from, until, limit, offset)
            else -> error("kind $kind")
        } as T
    }
}

/** Most played artists in a time range. */
class ArtistStatsQueryCall<T>(private val from: Long, private val to: Long?, private val limit: Int, private val dao: DatabaseDao_Impl) : (SQLiteConnection) -> T {
    /**
     * Play time is summed per song in the range, then per artist. The offset is always bound as 0,
     * so only the first limit artists come back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = dao.artists(c, "SELECT artist.* FROM artist JOIN(SELECT artistId, SUM(songTotalPlayTime) AS totalPlayTime FROM song_artist_map JOIN (SELECT songId, SUM(playTime) AS songTotalPlayTime FROM event WHERE timestamp > ? AND timestamp <= ? GROUP BY songId) AS e ON song_artist_map.songId = e.songId GROUP BY artistId ORDER BY totalPlayTime DESC LIMIT ? OFFSET ?) ON artist.id = artistId ORDER BY totalPlayTime DESC", from, to ?: Long.MAX_VALUE, limit, 0) as T
}

/** Listening totals per song in a time range, most listened first. */
class SongStatsQueryCall<T>(private val limit: Int, private val from: Long, private val to: Long?) : (SQLiteConnection) -> T {
    /**
     * songCountListened is the number of events for the song in the range, and timeListened is
     * their summed playTime. Only these five columns are selected, and the row reads them by name.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = c.rows(
        "SELECT song.id, song.title, song.thumbnailUrl, COUNT(1) AS songCountListened, SUM(event.playTime) AS timeListened FROM event JOIN song ON song.id = event.songId WHERE event.timestamp > ? AND event.timestamp <= ? GROUP BY song.id ORDER BY timeListened DESC LIMIT ?",
        from, to ?: Long.MAX_VALUE, limit,
    ) { SongWithStats(it.text("id")!!, it.text("title")!!, it.text("thumbnailUrl"), it.long("songCountListened")!!.toInt(), it.long("timeListened")) } as T
}

/** A song's play count in one month, or a move of one song inside a playlist. */
class PositionCall<T> private constructor(private val songId: String?, private val a: Int, private val b: Int, private val playlistId: String?) : (SQLiteConnection) -> T {
    /**
     * In play-count mode playlistId stays null, and that null is what invoke tests to choose the
     * count query.
     */
    constructor(songId: String, year: Int, month: Int) : this(songId, year, month, null)
    /**
     * In move mode songId stays null, and the from and to indexes go into a and b.
     */
    constructor(fromIndex: Int, toIndex: Int, playlistId: String) : this(null, fromIndex, toIndex, playlistId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: SQLiteConnection): T = (if (playlistId == null) {
        // Returns the stored count for that song, year and month, or null when there is no row.
        c.longValue("SELECT count from playCount WHERE song = ? AND year = ? AND month = ?", songId, a, b)?.toInt()
    } else {
        // Only positions between the two indexes change. Moving from 2 to 5 sets row 2 to 5 and
        // shifts 3, 4, 5 down to 2, 3, 4. Moving from 5 to 2 sets row 5 to 2 and shifts 2, 3, 4 up
        // to 3, 4, 5.
        c.write("UPDATE playlist_song_map SET position = CASE WHEN position < ? THEN position + 1 WHEN position > ? THEN position - 1 ELSE ? END WHERE playlistId = ? AND position BETWEEN MIN(?, ?) AND MAX(?, ?)", a, a, b, playlistId, a, b, a, b)
    }) as T
}

/**
 * Removes every map row linking this song to this playlist, so a song added twice loses both
 * entries. The positions of the remaining rows are not renumbered.
 */
class PlaylistSongCall(private val playlistId: String, private val songId: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(c: SQLiteConnection): Any? = c.write("DELETE FROM playlist_song_map WHERE playlistId = ? AND songId = ?", playlistId, songId)
}

/**
 * Increments the total in SQL instead of reading and rewriting it. A songId with no row changes
 * nothing.
 */
class PlayTimeUpdateCall(private val kind: Int, private val playTime: Long, private val songId: String) : (SQLiteConnection) -> Any? {
    override fun invoke(c: SQLiteConnection): Any? = c.write("UPDATE song SET totalPlayTime = totalPlayTime + ? WHERE id = ?", playTime, songId)
}

/** Sets a song's liked flag (0 or 1). */
class SongValueUpdateCall(private val value: Int, private val id: String) : (SQLiteConnection) -> Any? {
    override fun invoke(c: SQLiteConnection): Any? = c.write("UPDATE song SET liked = ? WHERE id = ?", value, id)
}

// Writes through the DAO's entity adapters: kinds as DatabaseDao_Impl passes them.
class SongEntityCall(private val dao: DatabaseDao_Impl, private val song: SongEntity, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Kind 0 inserts and returns the new row id, 1 updates, and anything else deletes. The
     * numbering differs from AlbumEntityCall and ArtistEntityCall, so check each class before
     * passing a kind.
     */
    override fun invoke(c: SQLiteConnection): Any? = when (kind) {
        0 -> dao.__insertAdapterOfSongEntity.insertAndReturnId(c, song)
        1 -> dao.__updateAdapterOfSongEntity.handle(c, song)
        else -> dao.__deleteAdapterOfSongEntity.handle(c, song)
    }
}

class AlbumEntityCall(private val dao: DatabaseDao_Impl, private val album: AlbumEntity, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Here 0 updates, 1 deletes, and any other kind inserts and returns the row id.
     */
    override fun invoke(c: SQLiteConnection): Any? = when (kind) {
        0 -> dao.__updateAdapterOfAlbumEntity.handle(c, album)
        1 -> dao.__deleteAdapterOfAlbumEntity.handle(c, album)
        else -> dao.__insertAdapterOfAlbumEntity.insertAndReturnId(c, album)
    }
}

class ArtistEntityCall(private val dao: DatabaseDao_Impl, private val artist: ArtistEntity, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Here 0 inserts, 1 deletes, and any other kind updates.
     */
    override fun invoke(c: SQLiteConnection): Any? = when (kind) {
        0 -> dao.__insertAdapterOfArtistEntity.insert(c, artist)
        1 -> dao.__deleteAdapterOfArtistEntity.handle(c, artist)
        else -> dao.__updateAdapterOfArtistEntity.handle(c, artist)
    }
}

class PlaylistEntityCall(private val dao: DatabaseDao_Impl, private val playlist: PlaylistEntity, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Uses the same order as SongEntityCall: 0 inserts, 1 updates, anything else deletes.
     */
    override fun invoke(c: SQLiteConnection): Any? = when (kind) {
        0 -> dao.__insertAdapterOfPlaylistEntity.insert(c, playlist)
        1 -> dao.__updateAdapterOfPlaylistEntity.handle(c, playlist)
        else -> dao.__deleteAdapterOfPlaylistEntity.handle(c, playlist)
    }
}

class PlaylistSongMapCall(private val dao: DatabaseDao_Impl, private val map: PlaylistSongMap, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(c: SQLiteConnection): Any? = when (kind) {
        0 -> dao.__insertAdapterOfPlaylistSongMap.insert(c, map)
        // Kind 1 rewrites every column of the map row with this id through SQL rather than an
        // adapter.
        1 -> c.write("UPDATE playlist_song_map SET playlistId = ?, songId = ?, position = ?, setVideoId = ? WHERE id = ?", map.playlistId, map.songId, map.position, map.setVideoId, map.id)
        else -> dao.__deleteAdapterOfPlaylistSongMap.handle(c, map)
    }
}

class SearchHistoryCall(private val dao: DatabaseDao_Impl, private val history: SearchHistory, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Kind 0 inserts the entry, and any other kind deletes it by id alone.
     */
    override fun invoke(c: SQLiteConnection): Any? =
        if (kind == 0) dao.__insertAdapterOfSearchHistory.insert(c, history) else c.write("DELETE FROM search_history WHERE id = ?", history.id)
}

class EventCall(private val dao: DatabaseDao_Impl, private val event: Event, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Kind 0 inserts the event, and any other kind deletes it through the adapter.
     */
    override fun invoke(c: SQLiteConnection): Any? =
        if (kind == 0) dao.__insertAdapterOfEvent.insert(c, event) else dao.__deleteAdapterOfEvent.handle(c, event)
}

class LyricsEntityCall(private val dao: DatabaseDao_Impl, private val lyrics: LyricsEntity, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(c: SQLiteConnection): Any? =
        if (kind == 0) dao.__insertAdapterOfLyricsEntity.insert(c, lyrics) else dao.__deleteAdapterOfLyricsEntity.handle(c, lyrics)
}

class SongArtistMapCall(private val dao: DatabaseDao_Impl, private val map: SongArtistMap, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Always inserts, whatever the kind.
     */
    override fun invoke(c: SQLiteConnection): Any? = dao.__insertAdapterOfSongArtistMap.insert(c, map)
}

/** kind 0 upserts the song's album position, kind 1 inserts it. */
class SongAlbumMapCall(private val dao: DatabaseDao_Impl, private val map: SongAlbumMap, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * INSERT OR REPLACE removes a row that conflicts on a unique key before inserting, so a song's
     * album index can change without a separate delete.
     */
    override fun invoke(c: SQLiteConnection): Any? =
        if (kind == 0) c.write("INSERT OR REPLACE INTO `song_album_map` (`songId`,`albumId`,`index`) VALUES (?,?,?)", map.songId, map.albumId, map.index)
        else dao.__insertAdapterOfSongAlbumMap.insert(c, map)
}

class AlbumArtistMapCall(private val dao: DatabaseDao_Impl, private val map: AlbumArtistMap, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Always inserts, whatever the kind.
     */
    override fun invoke(c: SQLiteConnection): Any? = dao.__insertAdapterOfAlbumArtistMap.insert(c, map)
}

/** Loads one chunk of a relation map (the DAO's fetch* by kind). */
class RelationFetchCall<V>(private val dao: DatabaseDao_Impl, private val c: SQLiteConnection, private val kind: Int) : (ArrayMap<String, V>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(map: ArrayMap<String, V>) = when (kind) {
        0 -> dao.fetchSongs(c, map as ArrayMap<String, Song?>)
        1 -> dao.fetchPlaylistThumbnails(c, map as ArrayMap<String, MutableList<String>>)
        2 -> dao.fetchSongAlbums(c, map as ArrayMap<String, AlbumEntity?>)
        3 -> dao.fetchSongArtists(c, map as ArrayMap<String, MutableList<ArtistEntity>>)
        4 -> dao.fetchAlbumSongs(c, map as ArrayMap<String, MutableList<Song>>)
        else -> dao.fetchAlbumArtists(c, map as ArrayMap<String, MutableList<ArtistEntity>>)
    }
}

/**
 * A local artist id is "LA" followed by eight random lowercase letters, such as LAqkzmxopw, giving
 * 26^8 (about 2.1 × 10^11) possible ids.
 */
private fun generateArtistId() = "LA" + (1..8).map { ('a'..'z').random() }.joinToString("")

/** Stores the artists of a song in order, creating the ones the library lacks. */
private fun DatabaseDao_Impl.putArtists(c: SQLiteConnection, songId: String, artists: List<MediaMetadata.Artist>) =
    artists.forEachIndexed { index, artist ->
        val artistId = artist.id ?: c.rows("SELECT * FROM artist WHERE name = ?", artist.name) { it.text("id")!! }.firstOrNull() ?: generateArtistId()
        // The artist id comes from the metadata if present, otherwise from an existing artist with
        // the same name, otherwise from a newly generated id. The artist row is then inserted with
        // only id and name.
        __insertAdapterOfArtistEntity.insert(c, ArtistEntity(artistId, artist.name))
        // index records the artist's place in the song's credit list, starting at 0.
        __insertAdapterOfSongArtistMap.insert(c, SongArtistMap(songId, artistId, index))
    }

private fun DatabaseDao_Impl.insertMetadata(c: SQLiteConnection, metadata: MediaMetadata, block: (SongEntity) -> SongEntity) {
    // block lets callers adjust the SongEntity before it is written. When the insert returns -1 no
    // new row was stored, so the artists are left as they are.
    if (__insertAdapterOfSongEntity.insertAndReturnId(c, block(metadata.toSongEntity())) == -1L) return
    putArtists(c, metadata.id, metadata.artists)
}

/** Writes run inside one transaction (kinds 11 to 14, or a media item with its rewrite block). */
class DaoTransactionCall(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?) : (SQLiteConnection) -> Any? {
    /**
     * Media item mode puts the DAO, the metadata and the block into a, b and c with kind 0.
     */
    constructor(dao: DatabaseDao_Impl, mediaMetadata: MediaMetadata, block: (SongEntity) -> SongEntity) : this(0, dao, mediaMetadata, block)

    /**
     * Each kind casts a, b and c, so callers must pass them in the order shown. For 11: the DAO, a
     * Playlist and song ids. For 12: the DAO, a Song and new metadata. For 13: the DAO, a date and
     * a song id. For 14: an SQL string, its first argument and the rest.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> (a as DatabaseDao_Impl).insertMetadata(connection, b as MediaMetadata, c as (SongEntity) -> SongEntity)
        11 -> {
            val dao = a as DatabaseDao_Impl
            // New songs are appended after the playlist's current count: with songCount 3 and ids
            // [x, y], x goes to position 3 and y to position 4.
            val playlist = b as Playlist
            (c as List<String>).forEachIndexed { index, songId ->
                dao.__insertAdapterOfPlaylistSongMap.insert(connection, PlaylistSongMap(playlistId = playlist.id, songId = songId, position = playlist.songCount + index))
            }
            // Afterwards the playlist's lastUpdateTime is set to now, so lists sorted by update
            // time reflect the change.
            dao.__updateAdapterOfPlaylistEntity.handle(connection, playlist.playlist.copy(lastUpdateTime = LocalDateTime.now()))
        }
        12 -> {
            val dao = a as DatabaseDao_Impl
            val song = b as Song
            val metadata = c as MediaMetadata
            // Only the title, duration, thumbnail and album fields come from the metadata. Likes,
            // play time and the other columns keep their stored values.
            dao.__updateAdapterOfSongEntity.handle(connection, song.song.copy(
                title = metadata.title, duration = metadata.duration, thumbnailUrl = metadata.thumbnailUrl,
                albumId = metadata.album?.id, albumName = metadata.album?.title,
            ))
            // The old artist links are removed before putArtists writes the new list, so no stale
            // artist or old position remains.
            connection.write("DELETE FROM song_artist_map WHERE songId = ?", song.id)
            dao.putArtists(connection, song.id, metadata.artists)
        }
        // The date goes through the same converter that time() reads with. The library lists
        // select songs whose inLibrary is not NULL.
        13 -> connection.write("UPDATE song SET inLibrary = ? WHERE id = ?", (a as DatabaseDao_Impl).__converters.toTimestamp(b as LocalDateTime?), c as String)
        // b becomes the first bind argument, followed by every element of c, and only column 0 of
        // each row is returned as text.
        14 -> connection.rows(a as String, *(listOf(b) + (c as List<*>)).toTypedArray()) { it.getText(0) }
        else -> error("kind $kind")
    }
}

/** Single writes (17 related song, 18 album page, 19 format) and the WAL checkpoint (20). */
class DaoTaskCall(private val a: Any?, private val b: Any?, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * As in DaoTransactionCall, the kind decides how a and b are cast.
     */
    override fun invoke(c: SQLiteConnection): Any? = when (kind) {
        17 -> (a as DatabaseDao_Impl).__insertAdapterOfRelatedSongMap.insert(c, b as RelatedSongMap)
        18 -> (a as DatabaseDao_Impl).insertAlbumPage(c, b as AlbumPage)
        19 -> (a as DatabaseDao_Impl).__insertAdapterOfFormatEntity.insert(c, b as FormatEntity)
        // Runs the SQL in a and returns column 0 of the first row as an Int, or 0 when it yields
        // no row.
        20 -> c.prepare(a as String).use { if (it.step()) it.getLong(0).toInt() else 0 }
        else -> error("kind $kind")
    }
}

/** An album from its page: the album row, its songs in order and its artists. */
private fun DatabaseDao_Impl.insertAlbumPage(c: SQLiteConnection, page: AlbumPage, updated: AlbumEntity? = null) {
    val album = page.album
    // A new album starts from a fresh entity and a refresh from the stored one. Either way the
    // page overwrites playlistId, title, year, thumbnail, songCount and duration, and other stored
    // fields such as bookmarks survive a refresh. A missing song duration counts as 0, so
    // durations 200, null and 180 give 380.
    val entity = (updated ?: AlbumEntity(id = album.browseId, title = album.title, songCount = 0, duration = 0)).copy(
        playlistId = album.playlistId, title = album.title, year = album.year, thumbnailUrl = album.thumbnail,
        songCount = page.songs.size, duration = page.songs.sumOf { it.duration ?: 0 },
    )
    if (updated == null) {
        // A -1 row id means the album was not newly stored, so the rest of the page is skipped.
        if (__insertAdapterOfAlbumEntity.insertAndReturnId(c, entity) == -1L) return
    } else {
        __updateAdapterOfAlbumEntity.handle(c, entity)
        // Only the artist links are cleared on refresh; the song links are rewritten below with
        // INSERT OR REPLACE.
        c.write("DELETE FROM album_artist_map WHERE albumId = ?", entity.id)
    }
    // Each song goes through insertMetadata unchanged, so songs already stored keep their rows and
    // artists. Each song's album link records its place on the page, starting at 0.
    page.songs.map { it.toMediaMetadata() }.forEachIndexed { index, song ->
        insertMetadata(c, song) { it }
        c.write("INSERT OR REPLACE INTO `song_album_map` (`songId`,`albumId`,`index`) VALUES (?,?,?)", song.id, entity.id, index)
    }
    // Album artists use the same id choice as putArtists but link through album_artist_map in page
    // order. A page without artists adds none.
    album.artists.orEmpty().forEachIndexed { index, artist ->
        val artistId = artist.id ?: c.rows("SELECT * FROM artist WHERE name = ?", artist.name) { it.text("id")!! }.firstOrNull() ?: generateArtistId()
        __insertAdapterOfArtistEntity.insert(c, ArtistEntity(artistId, artist.name))
        __insertAdapterOfAlbumArtistMap.insert(c, AlbumArtistMap(entity.id, artistId, index))
    }
}

/** Refreshes a stored album from its page (kind 8); list is not used by this body. */
class AlbumUpdateCall(private val dao: DatabaseDao_Impl, private val album: AlbumEntity, private val page: AlbumPage, private val list: List<*>?, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Passing the stored album as the updated argument takes the refresh branch of insertAlbumPage
     * instead of the insert.
     */
    override fun invoke(c: SQLiteConnection): Any? = dao.insertAlbumPage(c, page, album)
}
