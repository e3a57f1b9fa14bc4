/*
 * Turns the query and filter state into one result list: each change to either cancels the running
 * search and starts a new one, run against the database or JioSaavn's song search.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.searchSongs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/**
 * Searches the library (songs, albums, artists, playlists) for [query], narrowed by [filter];
 * [LocalFilter.SAAVN_SONG] searches JioSaavn's songs instead.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class LocalSearchViewModel @Inject constructor(
    val database: MusicDatabase,
    val saavnAPI: SaavnAPI,
) : ViewModel() {
    /**
     * Both fields are written by the screen; every new value triggers a fresh search.
     */
    val query = MutableStateFlow("")
    val filter = MutableStateFlow(LocalFilter.ALL)

    /** What matches: library rows, or JioSaavn song maps; empty for a blank query. */
    val result: StateFlow<List<Any>> = combine(query, filter) { q, f -> q to f }
        .flatMapLatest<Pair<String, LocalFilter>, List<Any>> { (q, f) ->
            if (q.isBlank()) return@flatMapLatest flowOf(emptyList())
            // An ALL search shows a few of each kind; a narrowed one shows more of that kind.
            val limit = if (f == LocalFilter.ALL) SEARCH_LIMIT_ALL else SEARCH_LIMIT
            // The explicit type arguments above let every branch, whose flows carry lists of
            // different row types, count as a flow of List<Any>.
            when (f) {
                LocalFilter.SONG -> database.searchSongs(limit, q)
                LocalFilter.ALBUM -> database.searchAlbums(limit, q)
                LocalFilter.ARTIST -> database.searchArtists(limit, q)
                LocalFilter.PLAYLIST -> database.searchPlaylists(limit, q)
                // A one-shot request: it emits once, a reply without a "songs" list gives an empty
                // list, and null entries are dropped.
                LocalFilter.SAAVN_SONG -> flow {
                    emit((saavnAPI.searchSongs(q, limit)["songs"] as? List<*>).orEmpty().filterNotNull())
                }
                // With limit 3 per kind, an ALL search shows at most 12 rows: songs first, then
                // albums, artists and playlists. Any of the four queries emitting rebuilds the
                // list.
                LocalFilter.ALL -> combine(
                    database.searchSongs(limit, q),
                    database.searchAlbums(limit, q),
                    database.searchArtists(limit, q),
                    database.searchPlaylists(limit, q),
                ) { songs, albums, artists, playlists -> songs + albums + artists + playlists }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    companion object {
        private const val SEARCH_LIMIT_ALL = 3
        // The per-kind cap for a narrowed search, the JioSaavn one included.
        private const val SEARCH_LIMIT = 50
    }
}
