/*
 * Loads songs from the device through LocalMusicLoader on the IO dispatcher and exposes them as
 * state flows for the UI, with a search that narrows a second list. allSongs keeps the full loaded
 * set and displayedSongs the list shown, and each load replaces both, so a refresh drops any
 * active filter while searchQuery keeps its old text. Loading starts once from init, and refresh
 * repeats it.
 */
package com.jalvedex.android.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.local.LocalMusicLoader
import com.jalvedex.android.models.LocalSong
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LocalMusicViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    private val localMusicLoader = LocalMusicLoader(application)

    private val _allSongs = MutableStateFlow<List<LocalSong>>(emptyList())
    val allSongs: StateFlow<List<LocalSong>> = _allSongs.asStateFlow()

    private val _displayedSongs = MutableStateFlow<List<LocalSong>>(emptyList())
    val displayedSongs: StateFlow<List<LocalSong>> = _displayedSongs.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    init {
        loadLocalMusic()
    }

    fun clearError() {
        _error.value = null
    }

    /**
     * Searches the full list, not the filtered one, and returns null when no song has that id or
     * before the first load has finished.
     */
    fun getSongById(id: Long): LocalSong? {
        return _allSongs.value.find { it.id == id }
    }

    fun loadLocalMusic() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.value = true
            _error.value = null

            try {
                val songs = localMusicLoader.loadLocalMusic()
                _allSongs.value = songs
                _displayedSongs.value = songs
                // An empty result counts as an error for the UI, yet the songs lists are still set
                // to the empty list first.
                if (songs.isEmpty()) {
                    _error.value = "No local music found"
                }
            } catch (e: Exception) {
                _error.value = "Failed to load music: ${e.message}"
            } finally {
                // Runs on success and on failure, so the spinner never stays on after a load ends.
                _isLoading.value = false
            }
        }
    }

    fun refresh() {
        loadLocalMusic()
    }

    fun searchMusic(query: String) {
        _searchQuery.value = query
        // A blank query such as "  " restores the full list at once, without starting a coroutine.
        if (query.isBlank()) {
            _displayedSongs.value = _allSongs.value
        } else {
            viewModelScope.launch(Dispatchers.Default) {
                // Case-insensitive substring match on title, artist or album, so "rock" finds an
                // artist named "Rockers".
                val filtered = _allSongs.value.filter { song ->
                    song.title.contains(query, ignoreCase = true) ||
                    song.artist.contains(query, ignoreCase = true) ||
                    song.album.contains(query, ignoreCase = true)
                }
                _displayedSongs.value = filtered
            }
        }
    }
}
