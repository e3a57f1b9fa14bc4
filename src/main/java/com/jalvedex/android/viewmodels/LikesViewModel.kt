package com.jalvedex.android.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.repository.LikesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Liked ids and song objects are held in two separate flows, and toggleLike updates them one after
 * the other.
 */
class LikesViewModel @Inject constructor(
    application: Application,
    private val likesRepository: LikesRepository,
    private val database: MusicDatabase
) : AndroidViewModel(application) {

    // Local state for liked songs
    private val _likedSongIds = MutableStateFlow<Set<String>>(emptySet())
    val likedSongIds: StateFlow<Set<String>> = _likedSongIds.asStateFlow()

    private val _likedSongs = MutableStateFlow<List<Song>>(emptyList())
    val likedSongs: StateFlow<List<Song>> = _likedSongs.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    // Login state, taken once when the ViewModel is created
    val isLoggedIn: StateFlow<Boolean> = MutableStateFlow(UserSessionManager.isSignedIn())

    init {
        // Load liked songs when ViewModel is created
        loadLikedSongs()
    }

    /**
     * Check if a song is liked
     */
    fun isLiked(songId: String): Boolean {
        return _likedSongIds.value.contains(songId)
    }

    /**
     * Load all liked songs
     */
    fun loadLikedSongs() {
        // The collect below keeps running for as long as the repository flow stays open, so each
        // call to this method adds another collector; refresh() goes through here as well.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _isLoading.value = true
                _error.value = null

                // Get liked song IDs from the repository
                likesRepository.getAllLikedSongIds().collect { songIds ->
                    _likedSongIds.value = songIds.toSet()

                    // Load full Song objects from database
                    val songs = songIds.mapNotNull { id ->
                        database.songById(id)
                    }
                    // Ids with no row in the database are dropped, so this list can be shorter
                    // than likedSongIds.
                    _likedSongs.value = songs
                    // Loading is cleared after every emission rather than after the flow ends,
                    // because the collect may never return.
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = "Failed to load liked songs: ${e.message}"
                _isLoading.value = false
            }
        }
    }

    /**
     * Reload liked songs
     */
    fun refresh() {
        loadLikedSongs()
    }

    /**
     * Toggle like status for a song (optimistic UI, reverted on failure)
     */
    fun toggleLike(songId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _error.value = null

                // The set is captured before the optimistic change so that wasLiked describes the
                // state the user acted on.
                val previousState = _likedSongIds.value
                val wasLiked = previousState.contains(songId)

                // Optimistic UI update
                if (wasLiked) {
                    _likedSongIds.value = previousState - songId
                    // Also remove from songs list
                    _likedSongs.value = _likedSongs.value.filter { it.id != songId }
                } else {
                    _likedSongIds.value = previousState + songId
                    // Add to songs list if we have it
                    val song = database.songById(songId)
                    if (song != null) {
                        // Appended at the end, so a newly liked song sits after the songs loaded
                        // in repository order.
                        _likedSongs.value = _likedSongs.value + song
                    }
                }

                // Toggle via repository
                val result = likesRepository.toggleLike(songId)

                // The revert works on the current values, not on previousState, so changes made by
                // other emissions in the meantime are kept.
                result.onFailure { error ->
                    // Revert optimistic update on failure
                    _likedSongIds.value = if (wasLiked) {
                        // Adding to or removing from a set is idempotent, so a revert that arrives
                        // after a reload has already restored the id leaves the set unchanged.
                        _likedSongIds.value + songId
                    } else {
                        _likedSongIds.value - songId
                    }
                    if (wasLiked) {
                        // Re-add to songs list
                        val song = database.songById(songId)
                        if (song != null) {
                            _likedSongs.value = _likedSongs.value + song
                        }
                    } else {
                        // Remove from songs list
                        _likedSongs.value = _likedSongs.value.filter { it.id != songId }
                    }
                    _error.value = "Failed to toggle like: ${error.message}"
                }
            } catch (e: Exception) {
                // An exception thrown after the optimistic update is not reverted here; only a
                // failed Result gets undone.
                _error.value = "Error toggling like: ${e.message}"
            }
        }
    }
}
