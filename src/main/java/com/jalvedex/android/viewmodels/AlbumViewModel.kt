/*
 * Holds one album screen's state: a library flow collected from construction and, for ids with the
 * "saavn:" prefix, a one-time JioSaavn detail fetch into a separate state flow.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.AlbumWithSongs
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.albumDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * An album page ("album/{albumId}"): the album as stored in the library and, for a JioSaavn album
 * ("saavn:" ids), its details from JioSaavn.
 */
@HiltViewModel
class AlbumViewModel @Inject constructor(
    database: MusicDatabase,
    savedStateHandle: SavedStateHandle,
    val saavnAPI: SaavnAPI,
) : ViewModel() {
    /**
     * Throws at construction when the navigation arguments lack albumId.
     */
    val albumId = savedStateHandle.get<String>("albumId")!!

    /** Null until the database emits, or when the album is not in the library. */
    val albumWithSongs: StateFlow<AlbumWithSongs?> =
        database.albumWithSongs(albumId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Stays null for other ids and until the fetch ends; the map holds the fields albumDetails
     * returns.
     */
    val saavnAlbum = MutableStateFlow<Map<String, Any?>?>(null)

    init {
        if (albumId.startsWith("saavn:")) {
            // The prefix is removed before the call: "saavn:123" asks for "123".
            viewModelScope.launch { saavnAlbum.value = saavnAPI.albumDetails(albumId.removePrefix("saavn:")) }
        }
    }
}
