/*
 * Declares every library read and write the app makes. List and lookup queries return Flow values,
 * single reads such as songById return directly, and a few members suspend. Sorted lists take a
 * sort-type enum plus a descending flag, while the fixed-order variants take no sort arguments and
 * can be re-sorted by the flows in LibraryFlows. Writes are overloaded by parameter type, so the
 * argument's static type decides which member runs.
 */
package com.jalvedex.android.db

import com.jalvedex.android.constants.AlbumSortType
import com.jalvedex.android.constants.ArtistSongSortType
import com.jalvedex.android.constants.ArtistSortType
import com.jalvedex.android.constants.PlaylistSortType
import com.jalvedex.android.constants.SongSortType
import com.jalvedex.android.db.entities.Album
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
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.db.entities.SongAlbumMap
import com.jalvedex.android.db.entities.SongArtistMap
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.db.entities.SongWithStats
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import com.jalvedex.android.models.MediaMetadata
import unnamed.AlbumPage
import unnamed.ArtistPage
import unnamed.PlaylistItem

/** The library's queries and writes, as DatabaseDao_Impl implements them (one member per override there). */
interface DatabaseDao {
    // songs
    fun songs(sortType: SongSortType, descending: Boolean): Flow<List<Song>>
    /**
     * Takes the same SongSortType and descending pair as songs.
     */
    fun likedSongs(sortType: SongSortType, descending: Boolean): Flow<List<Song>>
    fun allSongs(): Flow<List<Song>>
    /**
     * These take no sort arguments; SongsByNameFlow, SongsByArtistFlow and SongsOrderFlow accept a
     * song-list flow like these and impose their own order on it.
     */
    fun songsByCreateDateAsc(): Flow<List<Song>>
    fun songsByNameAsc(): Flow<List<Song>>
    fun songsForArtistSort(): Flow<List<Song>>
    /**
     * The Flow element is nullable, so collectors must handle null emissions.
     */
    fun song(id: String): Flow<Song?>
    /**
     * Returns a Song? directly rather than a Flow, so the call holds its thread until the read
     * finishes.
     */
    fun songById(songId: String): Song?
    fun songExists(songId: String): Boolean
    fun recentSongs(fromTimeStamp: Long): Flow<List<Song>>
    fun relatedSongs(fromTimeStamp: Long): Flow<List<Song>>
    fun songHistory(): Flow<List<EventWithSong>>
    /**
     * Takes from, limit, offset, to, while mostPlayedSongsStats takes limit first; an Int literal
     * fits a Long parameter, so a swapped call such as one with 0 and 20 reversed still compiles,
     * and named arguments avoid that. toTimeStamp may be null.
     */
    fun mostPlayedSongs(fromTimeStamp: Long, limit: Int, offset: Int, toTimeStamp: Long?): Flow<List<Song>>
    fun mostPlayedSongsStats(limit: Int, fromTimeStamp: Long, toTimeStamp: Long?): Flow<List<SongWithStats>>
    /** The first play ever recorded. */
    fun songPlayStats(): Flow<EventWithSong?>
    /** How many songs are liked. */
    fun songTableStats(): Flow<Int>
    fun searchSongs(limit: Int, query: String): Flow<List<Song>>
    /**
     * Overloads of insert, update and delete are resolved by the argument's static type, so a Song
     * and a SongEntity reach different members; this one returns a Long.
     */
    fun insert(song: SongEntity): Long
    fun update(song: SongEntity)
    fun delete(song: SongEntity)
    /**
     * block receives a SongEntity and returns the SongEntity to use, so the caller can adjust
     * fields before the write.
     */
    fun insert(mediaMetadata: MediaMetadata, block: (SongEntity) -> SongEntity)
    fun update(song: Song, mediaMetadata: MediaMetadata)
    fun updateLibrary()
    fun incrementTotalPlayTime(songId: String, playTime: Long)
    fun updateSongTime(songId: String, time: LocalDateTime?)
    /**
     * Suspends, unlike the writes around it, so it must be called from a coroutine.
     */
    suspend fun updateSongValue(id: String, value: Int)
    /**
     * Emits Int?, so null has to be handled apart from a count of zero.
     */
    fun playCount(year: Int, month: Int, songId: String): Flow<Int?>

    // artists
    fun artists(sortType: ArtistSortType, descending: Boolean): Flow<List<Artist>>
    fun artistsBookmarked(sortType: ArtistSortType, descending: Boolean): Flow<List<Artist>>
    fun artistsBookmarkedByCreateDateAsc(): Flow<List<Artist>>
    fun artistsBookmarkedByNameAsc(): Flow<List<Artist>>
    fun allArtists(): Flow<List<Artist>>
    fun artist(id: String): Flow<Artist?>
    fun artistById(id: String): Artist?
    fun artistSongs(artistId: String, sortType: ArtistSongSortType, descending: Boolean): Flow<List<Song>>
    fun artistSongsByCreateDateAsc(artistId: String): Flow<List<Song>>
    fun artistSongsPreview(artistId: String): Flow<List<Song>>
    fun artistTopSongs(artistId: String): Flow<List<Song>>
    /**
     * Takes limit before fromTimeStamp, like mostPlayedSongsStats and unlike mostPlayedSongs and
     * mostPlayedAlbums; toTimeStamp may be null.
     */
    fun mostPlayedArtists(limit: Int, fromTimeStamp: Long, toTimeStamp: Long?): Flow<List<Artist>>
    fun artistPlayStats(): Flow<List<Artist>>
    fun searchArtists(limit: Int, query: String): Flow<List<Artist>>
    fun insert(artist: ArtistEntity)
    fun update(artist: ArtistEntity)
    fun update(artist: ArtistEntity, artistPage: ArtistPage)
    fun insert(map: SongArtistMap)

    // albums
    fun albums(sortType: AlbumSortType, descending: Boolean): Flow<List<Album>>
    fun albumsLiked(sortType: AlbumSortType, descending: Boolean): Flow<List<Album>>
    fun albumsLikedByNameAsc(): Flow<List<Album>>
    fun albumsWithSongs(): Flow<List<Album>>
    fun album(id: String): Flow<Album?>
    fun albumById(id: String): Album?
    fun albumWithSongs(albumId: String): Flow<AlbumWithSongs?>
    fun albumSongs(albumId: String): Flow<List<Song>>
    /**
     * Uses the same from, limit, offset, to order as mostPlayedSongs.
     */
    fun mostPlayedAlbums(fromTimeStamp: Long, limit: Int, offset: Int, toTimeStamp: Long?): Flow<List<Album>>
    fun searchAlbums(limit: Int, query: String): Flow<List<Album>>
    fun insert(album: AlbumEntity): Long
    fun update(album: AlbumEntity)
    fun delete(album: AlbumEntity)
    fun insert(albumPage: AlbumPage)
    fun update(album: AlbumEntity, albumPage: AlbumPage, list: List<*>?)
    fun insert(map: SongAlbumMap)

    // playlists
    fun playlists(sortType: PlaylistSortType): Flow<List<Playlist>>
    fun allPlaylists(sortType: PlaylistSortType, descending: Boolean): Flow<List<Playlist>>
    fun allPlaylistsByCreateDateAsc(): Flow<List<Playlist>>
    fun playlistsByCreateDateAsc(): Flow<List<Playlist>>
    fun playlistsByNameAsc(): Flow<List<Playlist>>
    fun playlistsAll(): Flow<List<Playlist>>
    fun playlist(playlistId: String): Flow<Playlist?>
    fun playlistByBrowseId(browseId: String): Flow<Playlist?>
    fun playlistSongs(playlistId: String): Flow<List<PlaylistSong>>
    fun searchPlaylists(limit: Int, query: String): Flow<List<Playlist>>
    fun existingSongIdsInPlaylist(playlistId: String, songIds: List<String>): List<String>
    fun addSongsToPlaylist(playlist: Playlist, songIds: List<String>)
    fun removeSongFromPlaylist(playlistId: String, songId: String)
    fun clearPlaylist(playlistId: String)
    /**
     * playlistId comes last here but first in removeSongFromPlaylist and clearPlaylist; because
     * two Int indexes come first, a swapped from and to pair still compiles.
     */
    fun move(fromIndex: Int, toIndex: Int, playlistId: String)
    fun insert(playlist: PlaylistEntity)
    fun update(playlist: PlaylistEntity)
    fun delete(playlist: PlaylistEntity)
    fun update(entity: PlaylistEntity, playlistItem: PlaylistItem)
    fun insert(playlistSongMap: PlaylistSongMap)
    fun update(map: PlaylistSongMap)
    fun delete(map: PlaylistSongMap)

    // history, search, lyrics, formats
    fun insert(event: Event)
    fun delete(event: Event)
    fun clearListenHistory()
    /** Unlikes every song and takes all songs out of the library (on sign-out). */
    fun clearLibraryAndLikes()
    fun insert(map: RelatedSongMap)
    fun searchHistory(query: String): Flow<List<SearchHistory>>
    fun insert(history: SearchHistory)
    fun delete(searchHistory: SearchHistory)
    /** Deletes the row of this query (the query is unique). */
    fun deleteSearchHistory(query: String)
    fun clearSearchHistory()
    fun lyrics(id: String): Flow<LyricsEntity?>
    /**
     * Suspending one-shot counterpart of lyrics(id), returning LyricsEntity? once instead of a
     * Flow.
     */
    suspend fun getLyrics(id: String): LyricsEntity?
    fun insert(lyrics: LyricsEntity)
    fun delete(lyrics: LyricsEntity)
    fun format(id: String): Flow<FormatEntity?>
    fun insert(format: FormatEntity)
    fun clearFormats()
    /**
     * findById, lookupById and fetchById all return Any?, so every caller has to cast the result
     * and handle null.
     */
    suspend fun findById(id: String): Any?
    suspend fun lookupById(id: String): Any?
    suspend fun fetchById(id: String): Any?
    fun checkpoint()
}
