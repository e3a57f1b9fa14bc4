/*
 * Exposes one stored playlist and its song rows as two database flows collected from construction.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.PlaylistSong
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** One local playlist (the "playlistId" argument of its route): the playlist and its songs in their order. */
class LocalPlaylistViewModel(
    context: Context,
    val database: MusicDatabase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws at construction when the route omits playlistId.
     */
    val playlistId: String = savedStateHandle.get<String>("playlistId")!!

    /**
     * Null until the first emission, and also whenever the database yields no playlist for the id.
     */
    val playlist: StateFlow<Playlist?> =
        database.playlist(playlistId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Empty until the first emission; the order is whatever playlistSongs emits.
     */
    val playlistSongs: StateFlow<List<PlaylistSong>> =
        database.playlistSongs(playlistId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
