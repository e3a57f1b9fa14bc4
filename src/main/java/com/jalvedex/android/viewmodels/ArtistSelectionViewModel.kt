/*
 * Holds the state for picking artists: the listed artists, the chosen ones, a loading flag and the
 * search text, each exposed as a read-only StateFlow. Construction loads a shuffled starter list.
 * Query changes either run a search or reload that list, and both share one searchJob so a newer
 * request cancels the older one. saveSelectedArtists writes the chosen artists to the database and
 * then runs a callback.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.ArtistEntity
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.ArtistItem as Artist
import unnamed.YouTube

class ArtistSelectionViewModel @Inject constructor(
    private val database: MusicDatabase
) : ViewModel() {
    
    private val _artists = MutableStateFlow<List<Artist>>(emptyList())
    val artists = _artists.asStateFlow()
    
    private val _selectedArtists = MutableStateFlow<List<Artist>>(emptyList())
    val selectedArtists = _selectedArtists.asStateFlow()
    
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    
    /**
     * Shared by loadInitialArtists and searchArtists, so whichever starts last cancels the other's
     * job.
     */
    private var searchJob: Job? = null
    
    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()
    
    private companion object {
        // Passed unchanged as the second argument to every YouTube.search call here.
        const val SEARCH_PARAMS = "EgWKAQIgAWoKEAkQChAFEAMQBA%3D%3D"
    }
    
    init {
        loadInitialArtists()
    }
    
    private fun loadInitialArtists() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _isLoading.value = true
            
            val queries = listOf("Top Artists", "Hindi Artists", "Punjabi Artists", "Pop Artists")
            val allArtists = mutableListOf<Artist>()
            
            for (query in queries) {
                // Queries run one after another; a failed query adds nothing, and the remaining
                // queries still run.
                YouTube.search(query, SEARCH_PARAMS).onSuccess { result ->
                    val artists = result.items.filterIsInstance<Artist>()
                    allArtists.addAll(artists)
                }
            }
            
            // Deduplicate by id, shuffle and keep at most 30
            val uniqueArtists = allArtists.distinctBy { it.id }.shuffled().take(30)
            // Stops a cancelled load from overwriting the results of a newer job. For example, 4
            // queries returning 50 items with 40 distinct ids yield 30 shuffled artists.
            ensureActive()
            _artists.value = uniqueArtists
            _isLoading.value = false
        }
    }
    
    private fun searchArtists(query: String) {
        // Each call cancels the earlier search, so only the latest search sets the list and clears loading.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _isLoading.value = true
            val searchResult = YouTube.search(query, SEARCH_PARAMS)
            // A search cancelled while waiting stops here, so its result never replaces the list.
            ensureActive()
            // On failure the list keeps its previous contents, but loading is still cleared.
            searchResult.onSuccess { result ->
                val artists = result.items.filterIsInstance<Artist>()
                _artists.value = artists
            }
            _isLoading.value = false
        }
    }
    
    fun onSearchQueryChange(query: String) {
        _searchQuery.value = query
        val currentQuery = query
        
        // A one-character query changes only the stored text: no search runs, and the current list
        // stays.
        if (currentQuery.length >= 2) {
            // Search for artists when query is 2+ characters
            searchArtists(currentQuery)
        } else if (currentQuery.isEmpty()) {
            // Reset to initial artists when query is empty
            loadInitialArtists()
        }
    }
    
    fun saveSelectedArtists(onComplete: () -> Unit) {
        // Launched on viewModelScope directly rather than as searchJob, so searches never cancel
        // it.
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the selection once, so toggles made during saving are not written.
            val artistsToSave = _selectedArtists.value
            for (artist in artistsToSave) {
                database.dao.insert(
                    ArtistEntity(
                        id = artist.id,
                        name = artist.title,
                        thumbnailUrl = artist.thumbnail,
                        channelId = artist.channelId,
                        lastUpdateTime = LocalDateTime.now()
                    )
                )
            }
            // The callback runs on the main thread only after every insert call has returned.
            withContext(Dispatchers.Main) {
                onComplete()
            }
        }
    }
    
    fun toggleSelection(artist: Artist) {
        val currentList = _selectedArtists.value
        
        // Artists are matched by id, and the selection keeps the order in which artists were first
        // toggled on.
        if (currentList.any { it.id == artist.id }) {
            _selectedArtists.value = currentList.filter { it.id != artist.id }
        } else {
            _selectedArtists.value = currentList + artist
        }
    }
}
