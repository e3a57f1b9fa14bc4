/*
 * Exposes one artist and that artist's songs, with song order taken from the sort preferences in
 * the app's DataStore. The artistId from saved state feeds both database queries. Each change of
 * sort type or direction switches the songs flow to a fresh database query. Both flows start only
 * when first collected and hold null or an empty list until then.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.constants.ARTIST_SONG_SORT_DESCENDING
import com.jalvedex.android.constants.ARTIST_SONG_SORT_TYPE
import com.jalvedex.android.constants.ArtistSongSortType
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.utils.dataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ArtistSongsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    database: MusicDatabase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The "!!" throws if "artistId" is missing from the saved state, so the ViewModel cannot be
     * created without it.
     */
    val artistId = savedStateHandle.get<String>("artistId")!!

    val artist = database.artist(artistId).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * distinctUntilChanged drops DataStore emissions where only unrelated preferences changed, so
     * the query is not rerun. flatMapLatest cancels the previous query's flow whenever the pair
     * changes.
     */
    val songs = context.dataStore.data
        .map {
            Pair(
                // Unknown or missing sort type falls back to CREATE_DATE
                it[ARTIST_SONG_SORT_TYPE]?.let { name ->
                    try {
                        // valueOf throws IllegalArgumentException for a stored name that matches
                        // no enum constant, and the catch turns that into null.
                        ArtistSongSortType.valueOf(name)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: ArtistSongSortType.CREATE_DATE,
                it[ARTIST_SONG_SORT_DESCENDING] ?: true,
            )
        }
        .distinctUntilChanged()
        .flatMapLatest { (sortType, descending) ->
            database.artistSongs(artistId, sortType, descending)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}
