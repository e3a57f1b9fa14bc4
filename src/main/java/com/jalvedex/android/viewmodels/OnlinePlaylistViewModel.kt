/*
 * Loads one playlist for display, choosing its source by the id from saved state: ids starting
 * with "saavn:" go to SaavnAPI, and all others go to YouTube. The load runs once from init on the
 * IO dispatcher. Each source writes its own pair of state flows, so only one pair fills per
 * instance. The local database row for the same unstripped id is exposed beside them. Failures are
 * printed and leave the flows at their initial values.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.fetchPlaylist
import com.jalvedex.innertube.utils.completed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.PlaylistItem
import unnamed.SongItem
import unnamed.YouTube

@HiltViewModel
class OnlinePlaylistViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    database: MusicDatabase,
    val saavnAPI: SaavnAPI
) : ViewModel() {
    /**
     * Throws at construction if the argument is absent.
     */
    private val playlistId = savedStateHandle.get<String>("playlistId")!!
    val playlist = MutableStateFlow<PlaylistItem?>(null)
    val playlistSongs = MutableStateFlow<List<SongItem>>(emptyList())

    /**
     * Collection starts at the first subscriber and lasts for the scope; the value is null until
     * the DAO emits.
     */
    val dbPlaylist: StateFlow<Playlist?> = database.dao.playlist(playlistId).stateIn(viewModelScope, SharingStarted.Lazily, null)



    // JioSaavn playlist support
    val saavnPlaylistData = MutableStateFlow<Map<String, Any?>?>(null)
    val saavnPlaylistSongs = MutableStateFlow<List<Map<String, Any?>>>(emptyList())

    private suspend fun loadJioSaavnPlaylist(playlistId: String) {
        try {
            val result = saavnAPI.fetchPlaylist(playlistId)
            
            // An "error" key counts as failure, and the flows keep their previous values.
            if (result.containsKey("error")) {
                val error = result["error"]
                return
            }
            
            @Suppress("UNCHECKED_CAST")
            val songs = (result["songs"] as? List<Map<String, Any?>>) ?: emptyList()
            val playlistTitle = result["title"]
            val songsSize = songs.size
            
            // Store the loaded data
            saavnPlaylistData.value = result
            saavnPlaylistSongs.value = songs
            
            
            
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            
        }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            if (playlistId.startsWith("saavn:")) {
                // For example, "saavn:123" fetches playlist "123".
                loadJioSaavnPlaylist(playlistId.removePrefix("saavn:"))
            } else {
                YouTube.playlist(playlistId).completed()
                    .onSuccess {
                        playlist.value = it.playlist
                        playlistSongs.value = it.songs
                    }.onFailure {
                        it.printStackTrace()
                    }
            }
        }
    }
}
