package com.jalvedex.android.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.local.UserPlaylistEntity
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.importer.addSongToPlaylist
import com.jalvedex.android.importer.createPlaylist
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * ViewModel for managing user playlists.
 */
class PlaylistViewModel @Inject constructor(
    application: Application,
    private val playlistRepository: PlaylistRepository,
    private val database: MusicDatabase
) : AndroidViewModel(application) {

    private val _playlists = MutableStateFlow<List<UserPlaylistEntity>>(emptyList())
    val playlists: StateFlow<List<UserPlaylistEntity>> = _playlists.asStateFlow()

    private val _currentPlaylist = MutableStateFlow<UserPlaylistEntity?>(null)
    val currentPlaylist: StateFlow<UserPlaylistEntity?> = _currentPlaylist.asStateFlow()

    private val _playlistSongs = MutableStateFlow<List<Song>>(emptyList())
    val playlistSongs: StateFlow<List<Song>> = _playlistSongs.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    val isLoggedIn: StateFlow<Boolean> = MutableStateFlow(UserSessionManager.isSignedIn())

    init {
        loadPlaylists()
    }

    /**
     * Load all playlists.
     */
    fun loadPlaylists() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _isLoading.value = true
                _error.value = null
                playlistRepository.observePlaylists().collect { playlists ->
                    _playlists.value = playlists
                    _isLoading.value = false
                }
            } catch (e: Exception) {
                _error.value = "Failed to load playlists: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Load a specific playlist with its songs.
     */
    fun loadPlaylist(playlistId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _isLoading.value = true
                _error.value = null

                // Load playlist entity
                playlistRepository.observePlaylist(playlistId).collectLatest { playlist ->
                    _currentPlaylist.value = playlist

                    // Load songs when playlist is found
                    if (playlist != null) {
                        playlistRepository.observePlaylistSongIds(playlistId).collect { songIds ->
                            // Convert IDs to Song objects
                            val songs = songIds.mapNotNull { songId ->
                                database.songById(songId)
                            }
                            _playlistSongs.value = songs
                            _isLoading.value = false
                        }
                    } else {
                        _isLoading.value = false
                    }
                }
            } catch (e: Exception) {
                _error.value = "Failed to load playlist: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Create a new playlist.
     */
    fun createPlaylist(name: String, onComplete: (Result<String>) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _error.value = null
                playlistRepository.createPlaylist(name)
                    .onSuccess { playlistId ->
                        onComplete(Result.success(playlistId))
                        loadPlaylists()
                    }
                    .onFailure { e ->
                        _error.value = "Failed to create playlist: ${e.message}"
                        onComplete(Result.failure(e))
                    }
            } catch (e: Exception) {
                _error.value = "Error creating playlist: ${e.message}"
                onComplete(Result.failure(e))
            }
        }
    }

    /**
     * Rename a playlist.
     */
    fun renamePlaylist(playlistId: String, newName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _error.value = null
                playlistRepository.renamePlaylist(playlistId, newName)
                    .onSuccess {
                        loadPlaylists()
                    }
                    .onFailure { e ->
                        _error.value = "Failed to rename playlist: ${e.message}"
                    }
            } catch (e: Exception) {
                _error.value = "Error renaming playlist: ${e.message}"
            }
        }
    }

    /**
     * Delete a playlist.
     */
    fun deletePlaylist(playlistId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _error.value = null
                playlistRepository.deletePlaylist(playlistId)
                    .onSuccess {
                        loadPlaylists()
                    }
                    .onFailure { e ->
                        _error.value = "Failed to delete playlist: ${e.message}"
                    }
            } catch (e: Exception) {
                _error.value = "Error deleting playlist: ${e.message}"
            }
        }
    }

    /**
     * Add a song to a playlist.
     */
    fun addSongToPlaylist(playlistId: String, songId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _error.value = null
                playlistRepository.addSongToPlaylist(playlistId, songId)
                    .onSuccess {
                        loadPlaylist(playlistId)
                    }
                    .onFailure { e ->
                        _error.value = "Failed to add song: ${e.message}"
                    }
            } catch (e: Exception) {
                _error.value = "Error adding song: ${e.message}"
            }
        }
    }

    /**
     * Remove a song from a playlist.
     */
    fun removeSongFromPlaylist(playlistId: String, songId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _error.value = null
                playlistRepository.removeSongFromPlaylist(playlistId, songId)
                    .onSuccess {
                        loadPlaylist(playlistId)
                    }
                    .onFailure { e ->
                        _error.value = "Failed to remove song: ${e.message}"
                    }
            } catch (e: Exception) {
                _error.value = "Error removing song: ${e.message}"
            }
        }
    }

    /**
     * Check if a song is in a playlist.
     */
    suspend fun isSongInPlaylist(playlistId: String, songId: String): Boolean {
        return playlistRepository.isSongInPlaylist(playlistId, songId)
    }

    /**
     * Reload all playlists.
     */
    fun refresh() {
        loadPlaylists()
    }
}
