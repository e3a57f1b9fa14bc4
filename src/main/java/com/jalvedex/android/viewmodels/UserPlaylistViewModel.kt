/*
 * Exposes a user's playlists to the UI and turns each playlist edit into a coroutine whose outcome
 * comes back through a callback. Reads pass through to the repository, except the full playlist
 * list, which is turned into a shared StateFlow. That flow starts with an empty list and keeps its
 * upstream running for 5000 ms after the last collector leaves, so a quick resubscribe reuses it.
 * Edits launch on viewModelScope, hand the repository's Result to the caller and log any thrown
 * exception, so the caller gets a failure Result either way.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.viewModelScope
import com.jalvedex.android.sync.local.UserPlaylistEntity
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.sync.repository.SyncStatus
import androidx.lifecycle.ViewModel
import com.jalvedex.android.importer.addSongToPlaylist
import com.jalvedex.android.importer.createPlaylist
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Gets its single dependency by constructor injection. The edit methods return at once, and their
 * results arrive later through onResult.
 */
class UserPlaylistViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository
) : ViewModel() {

    // Sync status
    val syncStatus: StateFlow<SyncStatus> = playlistRepository.syncStatus

    /**
     * Flow of user playlists
     */
    val playlists: Flow<List<UserPlaylistEntity>> =
        playlistRepository.observePlaylists()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList()
            )

    /**
     * Get a specific playlist
     */
    fun getPlaylist(playlistId: String): Flow<UserPlaylistEntity?> {
        // Unlike playlists, this is not passed through stateIn, so no initial value or sharing is
        // added here, and collectors wait for the repository's first emission.
        return playlistRepository.getPlaylist(playlistId)
    }

    /**
     * Get songs in a playlist
     */
    fun getPlaylistSongs(playlistId: String): Flow<List<String>> {
        // Emits the playlist's songs as ID strings only, not full song records.
        return playlistRepository.getPlaylistSongIds(playlistId)
    }

    /**
     * Create a new playlist
     */
    fun createPlaylist(name: String, onResult: (Result<String>) -> Unit = {}) {
        // viewModelScope cancels this work when the ViewModel is cleared, so onResult may never
        // run for an edit that is still in progress.
        viewModelScope.launch {
            try {
                // The repository already reports its own failures as a Result, so the catch below
                // only handles exceptions thrown past it.
                val result = playlistRepository.createPlaylist(name)
                onResult(result)
            } catch (e: Exception) {
                Timber.tag("UserPlaylistViewModel").e(e, "Failed to create playlist")
                // Wraps the thrown exception so the caller handles both failure paths the same
                // way.
                onResult(Result.failure(e))
            }
        }
    }

    /**
     * Delete a playlist
     */
    fun deletePlaylist(playlistId: String, onResult: (Result<Unit>) -> Unit = {}) {
        // Follows the same launch, forward and catch pattern as createPlaylist.
        viewModelScope.launch {
            try {
                val result = playlistRepository.deletePlaylist(playlistId)
                onResult(result)
            } catch (e: Exception) {
                Timber.tag("UserPlaylistViewModel").e(e, "Failed to delete playlist")
                onResult(Result.failure(e))
            }
        }
    }

    /**
     * Rename a playlist
     */
    fun renamePlaylist(playlistId: String, newName: String, onResult: (Result<Unit>) -> Unit = {}) {
        viewModelScope.launch {
            try {
                // The new name is passed as given, with no trimming or empty check here.
                val result = playlistRepository.renamePlaylist(playlistId, newName)
                onResult(result)
            } catch (e: Exception) {
                Timber.tag("UserPlaylistViewModel").e(e, "Failed to rename playlist")
                onResult(Result.failure(e))
            }
        }
    }

    /**
     * Add a song to a playlist
     */
    fun addSongToPlaylist(playlistId: String, songId: String, onResult: (Result<Unit>) -> Unit = {}) {
        viewModelScope.launch {
            try {
                // Whether adding a duplicate song ID fails or is ignored is up to the repository.
                val result = playlistRepository.addSongToPlaylist(playlistId, songId)
                onResult(result)
            } catch (e: Exception) {
                Timber.tag("UserPlaylistViewModel").e(e, "Failed to add song to playlist")
                onResult(Result.failure(e))
            }
        }
    }

    /**
     * Remove a song from a playlist
     */
    fun removeSongFromPlaylist(playlistId: String, songId: String, onResult: (Result<Unit>) -> Unit = {}) {
        viewModelScope.launch {
            try {
                // Same pattern as addSongToPlaylist, in the opposite direction.
                val result = playlistRepository.removeSongFromPlaylist(playlistId, songId)
                onResult(result)
            } catch (e: Exception) {
                Timber.tag("UserPlaylistViewModel").e(e, "Failed to remove song from playlist")
                onResult(Result.failure(e))
            }
        }
    }

    /**
     * Check if a song is in a playlist
     */
    suspend fun isSongInPlaylist(playlistId: String, songId: String): Boolean {
        // Unlike the edit methods, this suspends and returns directly, so the caller picks the
        // scope.
        return try {
            playlistRepository.isSongInPlaylist(playlistId, songId)
        } catch (e: Exception) {
            Timber.tag("UserPlaylistViewModel").e(e, "Failed to check if song in playlist")
            // A failed check reads as "not in playlist", so callers cannot tell an error from a
            // true absence.
            false
        }
    }

    /**
     * Sync playlists from Supabase manually
     */
    fun syncFromSupabase(onResult: (Result<Unit>) -> Unit = {}) {
        viewModelScope.launch {
            try {
                // map { } drops the success value and leaves Unit, while a failure passes through
                // unchanged.
                val result = playlistRepository.syncFromSupabase().map { }
                onResult(result)
            } catch (e: Exception) {
                Timber.tag("UserPlaylistViewModel").e(e, "Failed to sync playlists")
                onResult(Result.failure(e))
            }
        }
    }
}
