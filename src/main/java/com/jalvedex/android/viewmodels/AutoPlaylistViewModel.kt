/*
 * Picks one database flow by the route's playlist name and collects it from construction, and
 * offers a background sync of the account's liked songs.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.constants.SongSortType
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.playback.DownloadUtil
import com.jalvedex.android.utils.SyncUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** An automatic playlist ("liked" or "downloaded", the route's `playlist` argument) of the library. */
class AutoPlaylistViewModel(
    context: Context,
    database: MusicDatabase,
    downloadUtil: DownloadUtil,
    savedStateHandle: SavedStateHandle,
    private val syncUtils: SyncUtils,
) : ViewModel() {
    /**
     * A missing argument means the liked list.
     */
    val playlist: String = savedStateHandle.get<String>("playlist") ?: "liked"

    /**
     * Holds whichever list the name selects, downloads included; the downloaded list is recomputed
     * whenever songs or the download map change, and any other name gives a fixed empty list.
     */
    val likedSongs: StateFlow<List<Song>> = when (playlist) {
        // Any stored song: the player's download stores the song without adding it to the library.
        "downloaded" -> combine(database.allSongs(), downloadUtil.downloads) { songs, downloads ->
            songs.filter { downloads[it.id]?.state == androidx.media3.exoplayer.offline.Download.STATE_COMPLETED }
        }
        "liked" -> database.likedSongs(SongSortType.CREATE_DATE, true)
        else -> flowOf(emptyList())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun syncLikedSongs() {
        // Runs on the IO dispatcher and is cancelled with the view model; the liked list updates
        // through its database flow when the sync writes.
        viewModelScope.launch(Dispatchers.IO) { syncUtils.sync() }
    }
}
