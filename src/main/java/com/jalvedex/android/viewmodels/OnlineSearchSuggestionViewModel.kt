/*
 * Builds the search-suggestion screen state from the text in query. It mixes local search history
 * with results from YouTube and Saavn. Each query value is debounced by 300 ms and deduplicated,
 * and flatMapLatest then replaces the flow being collected with one built for the newest query. An
 * empty query pairs the full history with Saavn trending songs. A non-empty query starts three
 * parallel fetches that each fill one slot of a shared state flow, and every change is recombined
 * with history into a new state. toYTItem turns Saavn maps into the same item types YouTube
 * returns, so both sources can share one list.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.constants.HideExplicitKey
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.getSuggestions
import com.jalvedex.android.streamingengines.saavn.getTrending
import com.jalvedex.android.streamingengines.saavn.search
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import unnamed.AlbumItem
import unnamed.AlbumRef
import unnamed.ArtistHeader
import unnamed.ArtistRef
import unnamed.ItemSource
import unnamed.PlaylistItem
import unnamed.SearchSuggestions
import unnamed.SongItem
import unnamed.YouTube
import unnamed.filterExplicit

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class OnlineSearchSuggestionViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    database: MusicDatabase,
    val saavnAPI: SaavnAPI,
) : ViewModel() {
    /**
     * The UI writes this directly. Writes that come less than 300 ms apart collapse into the last
     * one before any lookup runs.
     */
    val query = MutableStateFlow("")
    /**
     * Only the collector in init writes this; viewState exposes it read-only.
     */
    private val _viewState = MutableStateFlow(SearchSuggestionViewState())
    val viewState = _viewState.asStateFlow()

    init {
        // The fetches launched below are children of this coroutine, not of the per-query flow.
        // After a newer query takes over, they still run, but their results land in a flow that is
        // no longer collected.
        viewModelScope.launch {
            query
                .debounce(300)
                .distinctUntilChanged()
                .flatMapLatest { query ->
                    if (query.isEmpty()) {
                        // Starts empty so history can show at once. Trending fills it once the
                        // fetch returns, and it stays empty if the fetch throws.
                        val saavnTrendingFlow = MutableStateFlow<List<ItemSource>>(emptyList())
                        launch {
                            try {
                                val trending = withContext(Dispatchers.IO) {
                                    saavnAPI.getTrending(20)
                                }
                                // Every trending map is converted as a song, whatever it
                                // describes.
                                saavnTrendingFlow.value = trending.map { it.toYTItem("song") }
                            } catch (e: Exception) {
                                Log.w("OnlineSearchSuggestion", "Failed to fetch trending songs", e)
                            }
                        }
                        // combine emits only after both sources have emitted once. The trending
                        // flow already holds a value, so the first state waits only on history.
                        combine(
                            database.searchHistory(""),
                            saavnTrendingFlow
                        ) { history, trending ->
                            SearchSuggestionViewState(
                                history = history,
                                items = trending,
                            )
                        }
                    } else {
                        // Each source fills its own slot as soon as it responds.
                        val networkData = MutableStateFlow(
                            Triple<SearchSuggestions?, Map<String, Any>?, List<String>>(null, null, emptyList())
                        )
                        // A failed YouTube call becomes null through getOrNull. Its suggestions
                        // and recommended items are then treated as empty.
                        launch {
                            val ytResult = withContext(Dispatchers.IO) {
                                YouTube.searchSuggestions(query).getOrNull()
                            }
                            // update retries until its compare-and-set succeeds. Each writer
                            // copies the other two slots from the current value, so the three
                            // coroutines cannot erase each other's results.
                            networkData.update { (_, saavnResults, saavnSuggestions) ->
                                Triple(ytResult, saavnResults, saavnSuggestions)
                            }
                        }
                        launch {
                            // Any exception from the Saavn search leaves the results slot null.
                            val saavnResults = withContext(Dispatchers.IO) {
                                try {
                                    saavnAPI.search(query)
                                } catch (e: Exception) {
                                    null
                                }
                            }
                            networkData.update { (ytSuggestions, _, saavnSuggestions) ->
                                Triple(ytSuggestions, saavnResults, saavnSuggestions)
                            }
                        }
                        // A failed Saavn suggestion call yields an empty list, the same as no
                        // suggestions.
                        launch {
                            val saavnSug = withContext(Dispatchers.IO) {
                                try {
                                    saavnAPI.getSuggestions(query)
                                } catch (e: Exception) {
                                    emptyList()
                                }
                            }
                            networkData.update { (ytSuggestions, saavnResults, _) ->
                                Triple(ytSuggestions, saavnResults, saavnSug)
                            }
                        }
                        // Emits first with all three network slots empty, then again as each fetch
                        // finishes, and again whenever history changes.
                        combine(
                            database.searchHistory(query),
                            networkData
                        ) {
                            // The second parameter is destructured from the Triple in the order
                            // YouTube suggestions, Saavn results, Saavn suggestions.
                            history,
                            (ytSuggestions, saavnResults, saavnSuggestions)
                            ->
                            val combinedSuggestions = (ytSuggestions?.queries ?: emptyList()) + saavnSuggestions
                            val distinctSuggestions = combinedSuggestions.distinct()
                            // Matching uses the whole history list, even though only three history
                            // entries are shown. A suggestion equal to any history query is
                            // dropped.
                            val filteredSuggestions = distinctSuggestions.filterNot { suggestion -> history.any { it.query == suggestion } }
                            // A missing key, or a value that is not a list, gives an empty list.
                            // The element type is not checked by the cast.
                            val saavnSongs = saavnResults?.get("songs") as? List<Map<String, Any>> ?: emptyList()
                            val saavnAlbums = saavnResults?.get("albums") as? List<Map<String, Any>> ?: emptyList()
                            val saavnArtists = saavnResults?.get("artists") as? List<Map<String, Any>> ?: emptyList()
                            val saavnPlaylists = saavnResults?.get("playlists") as? List<Map<String, Any>> ?: emptyList()
                            // Order is YouTube recommendations, then Saavn songs, albums, artists
                            // and playlists. distinctBy keeps the first item for each id. Saavn
                            // ids carry the "saavn:" prefix, so a Saavn song and album sharing raw
                            // id 123 keep only the song.
                            val combinedResults =
                                (ytSuggestions?.recommendedItems ?: emptyList()) +
                                        saavnSongs.map { it.toYTItem("song") } +
                                        saavnAlbums.map { it.toYTItem("album") } +
                                        saavnArtists.map { it.toYTItem("artist") } +
                                        saavnPlaylists.map { it.toYTItem("playlist") }
                            SearchSuggestionViewState(
                                history = history.take(3),
                                suggestions = filteredSuggestions,
                                items = combinedResults.distinctBy { it.id }
                                    .filterExplicit(context.dataStore.readPreference(HideExplicitKey, false))
                            )
                        }
                    }
                }.collect { newState -> _viewState.value = newState }

        }
    }

    /**
     * Maps one Saavn result into an ItemSource chosen by type. Absent or mistyped fields fall back
     * to defaults rather than failing.
     */
    private fun Map<String, Any>.toYTItem(type: String): ItemSource {
        val rawId = this["id"] as? String ?: ""
        // Adds the prefix only once: "123" becomes "saavn:123", and "saavn:123" stays as it is. A
        // missing id gives "saavn:".
        val prefixedId = if (rawId.startsWith("saavn:")) rawId else "saavn:$rawId"

        // Uses title first, then name, then "Unknown".
        val title = this["title"] as? String ?: this["name"] as? String ?: "Unknown"
        val thumbnails = this["image"] as? String ?: ""

        // Only four type strings are recognised. Any other type yields a bare SongItem with no
        // artists.
        return when (type) {
            "artist" -> ArtistHeader(
                id = prefixedId,
                title = title,
                thumbnail = thumbnails,
                null,
                null,
                null
            )
            "song" -> {
                val artists = this["artist"] as? String ?: "Unknown"
                val album = this["album"] as? String
                val durationVal = this["durationSeconds"]
                // An Int is used as is. A String is parsed, so "215" gives 215 and "abc" gives
                // null. A missing value or any other type gives 0.
                val duration = when (durationVal) {
                    is Int -> durationVal
                    is String -> durationVal.toIntOrNull()
                    else -> 0
                }
                SongItem(
                    id = prefixedId,
                    title = title,
                    artists = listOf(ArtistRef(artists, null)),
                    album = if (!album.isNullOrEmpty()) AlbumRef(album, "") else null,
                    duration = duration,
                    thumbnail = thumbnails,
                    imageUrl = thumbnails,
                )
            }
            "album" -> {
                val artists = this["artist"] as? String
                val yearStr = this["year"] as? String
                // "2019" gives 2019. A non-numeric string, or a year that is not a String at all,
                // gives null.
                val years = yearStr?.toIntOrNull()
                AlbumItem(
                    browseId = prefixedId,
                    playlistId = "",
                    title = title,
                    artists = artists?.let { listOf(ArtistRef(it, null)) },
                    year = years,
                    thumbnail = thumbnails,
                )
            }
            "playlist" -> {
                val artist = this["artist"] as? String
                // songsCount is used only when it is a String; otherwise subtitle is used, and
                // otherwise null.
                val count = this["songsCount"] as? String ?: this["subtitle"] as? String
                PlaylistItem(
                    prefixedId,
                    title,
                    artist?.let { ArtistRef(it, null) },
                    count,
                    thumbnails,
                    null,
                    null,
                    null,
                    false,
                )
            }
            else -> SongItem(
                id = prefixedId,
                title = title,
                artists = emptyList(),
                thumbnail = thumbnails,
            )
        }
    }
}
