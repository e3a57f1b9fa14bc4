package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.constants.AlbumSortDescendingKey
import com.jalvedex.android.constants.AlbumSortType
import com.jalvedex.android.constants.AlbumSortTypeKey
import com.jalvedex.android.constants.ArtistSortDescendingKey
import com.jalvedex.android.constants.ArtistSortType
import com.jalvedex.android.constants.ArtistSortTypeKey
import com.jalvedex.android.constants.MixSortDescendingKey
import com.jalvedex.android.constants.MixSortType
import com.jalvedex.android.constants.MixSortTypeKey
import com.jalvedex.android.constants.PlaylistSortType
import com.jalvedex.android.constants.SongSortDescendingKey
import com.jalvedex.android.constants.SongSortType
import com.jalvedex.android.constants.SongSortTypeKey
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Album
import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.LocalItem
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.playback.DownloadUtil
import com.jalvedex.android.sync.repository.BookmarksRepository
import com.jalvedex.android.sync.repository.LikesRepository
import com.jalvedex.android.utils.SyncUtils
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.toEnum
import java.time.LocalDateTime
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The stored (sort type, descending) pair of one list; a missing flag means descending. */
private inline fun <reified T : Enum<T>> Context.sortOf(
    typeKey: Preferences.Key<String>,
    descendingKey: Preferences.Key<Boolean>,
    default: T,
): Flow<Pair<T, Boolean>> =
    dataStore.data.map { it[typeKey].toEnum(default) to (it[descendingKey] ?: true) }.distinctUntilChanged()

/** The library's songs in the stored sort order. */
@OptIn(ExperimentalCoroutinesApi::class)
class LibrarySongsViewModel(
    context: Context,
    database: MusicDatabase,
    val downloadUtil: DownloadUtil?,
    val syncUtils: SyncUtils?,
    val likesRepository: LikesRepository?,
) : ViewModel() {
    constructor(context: Context, database: MusicDatabase) : this(context, database, null, null, null)

    val allSongs: StateFlow<List<Song>> =
        context.sortOf(SongSortTypeKey, SongSortDescendingKey, SongSortType.CREATE_DATE)
            .flatMapLatest { (sortType, descending) -> database.songs(sortType, descending) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** The library's albums in the stored sort order. */
@OptIn(ExperimentalCoroutinesApi::class)
class LibraryAlbumsViewModel(
    context: Context,
    database: MusicDatabase,
    val syncUtils: SyncUtils?,
    val bookmarksRepository: BookmarksRepository?,
) : ViewModel() {
    constructor(context: Context, database: MusicDatabase) : this(context, database, null, null)

    val allAlbums: StateFlow<List<Album>> =
        context.sortOf(AlbumSortTypeKey, AlbumSortDescendingKey, AlbumSortType.CREATE_DATE)
            .flatMapLatest { (sortType, descending) -> database.albums(sortType, descending) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** The library's artists in the stored sort order. */
@OptIn(ExperimentalCoroutinesApi::class)
class LibraryArtistsViewModel(context: Context, database: MusicDatabase, val syncUtils: SyncUtils?) : ViewModel() {
    constructor(context: Context, database: MusicDatabase) : this(context, database, null)

    val allArtists: StateFlow<List<Artist>> =
        context.sortOf(ArtistSortTypeKey, ArtistSortDescendingKey, ArtistSortType.CREATE_DATE)
            .flatMapLatest { (sortType, descending) -> database.artists(sortType, descending) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/**
 * Playlists, albums and artists of the library in one list: by name (ignoring case), by the date
 * they were added, or by the last update (playlists' own time, the added date for the others).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LibraryMixViewModel(context: Context, database: MusicDatabase) : ViewModel() {
    val mixItems: StateFlow<List<LocalItem>> =
        context.sortOf(MixSortTypeKey, MixSortDescendingKey, MixSortType.CREATE_DATE)
            .flatMapLatest { (sortType, descending) ->
                combine(
                    database.playlists(PlaylistSortType.CREATE_DATE),
                    database.albums(AlbumSortType.CREATE_DATE, false),
                    database.artists(ArtistSortType.CREATE_DATE, false),
                ) { playlists, albums, artists ->
                    sortMix(playlists + albums + artists, sortType, descending)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    companion object {
        fun sortMix(items: List<LocalItem>, sortType: MixSortType, descending: Boolean): List<LocalItem> {
            val sorted = when (sortType) {
                MixSortType.NAME -> items.sortedBy { it.title.lowercase() }
                MixSortType.CREATE_DATE -> items.sortedBy { it.addedAt() }
                MixSortType.LAST_UPDATED -> items.sortedBy { (it as? Playlist)?.playlist?.lastUpdateTime ?: it.addedAt() }
            }
            return if (descending) sorted.reversed() else sorted
        }

        private fun LocalItem.addedAt(): LocalDateTime = when (this) {
            is Playlist -> playlist.createdAt
            is Album -> album.bookmarkedAt
            is Artist -> artist.bookmarkedAt
            else -> null
        } ?: LocalDateTime.MIN
    }
}
