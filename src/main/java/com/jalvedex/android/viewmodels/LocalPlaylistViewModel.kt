package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.PlaylistSong
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One local playlist (the "playlistId" argument of its route): its songs in their order, and the
 * edits of an editable playlist — rename, add, remove, move. Every edit also stamps lastUpdateTime.
 */
class LocalPlaylistViewModel(
    context: Context,
    val database: MusicDatabase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val playlistId: String = savedStateHandle.get<String>("playlistId")!!

    val playlist: StateFlow<Playlist?> =
        database.playlist(playlistId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val playlistSongs: StateFlow<List<PlaylistSong>> =
        database.playlistSongs(playlistId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun rename(name: String) = edit { database.update(it.playlist.copy(name = name.trim())) }

    /** Adds the songs the playlist doesn't hold yet, at its end. */
    fun addSongs(songIds: List<String>) = edit { playlist ->
        val existing = database.existingSongIdsInPlaylist(playlistId, songIds).toSet()
        val added = songIds.distinct().filterNot { it in existing }
        if (added.isNotEmpty()) database.addSongsToPlaylist(playlist, added)
    }

    fun removeSong(songId: String) = edit { database.removeSongFromPlaylist(playlistId, songId) }

    /** Moves the song at position [from] to position [to], shifting those between. */
    fun move(from: Int, to: Int) = edit { if (from != to) database.move(from, to, playlistId) }

    /** Runs an edit off the main thread, only for an editable playlist, then stamps the update time. */
    private fun edit(block: (Playlist) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        val current = database.playlist(playlistId).first() ?: return@launch
        if (!current.playlist.isEditable) return@launch
        block(current)
        database.playlist(playlistId).first()?.let {
            database.update(it.playlist.copy(lastUpdateTime = LocalDateTime.now()))
        }
    }

    companion object {
        /** Creates an empty, editable local playlist and returns its id. */
        suspend fun create(database: MusicDatabase, name: String): String = withContext(Dispatchers.IO) {
            val id = "LP" + UUID.randomUUID().toString().replace("-", "").take(12)
            database.insert(PlaylistEntity(id = id, name = name.trim()))
            id
        }
    }
}
