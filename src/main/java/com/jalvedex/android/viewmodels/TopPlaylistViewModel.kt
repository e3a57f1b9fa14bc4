/*
 * Turns a navigation argument into a song count and exposes that many most played songs as a
 * StateFlow, which shows an empty list until its first subscriber starts the database query.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Song
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The "My Top" playlist: the library's most played songs, [top] of them. */
@HiltViewModel
class TopPlaylistViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val mDatabase: MusicDatabase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Absent or non-numeric text falls back to 50: "20" gives 20, "abc" gives 50. It must stay
     * above topSongs, whose initializer reads it.
     */
    val top: Int = savedStateHandle.get<String>("top")?.toIntOrNull() ?: 50

    /** Most played of all time. */
    val topSongs: StateFlow<List<Song>> =
        mDatabase.mostPlayedSongs(0L, top, 0, null).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}
