/*
 * Exposes three most-played lists as database flows, each collected from construction and empty
 * until it emits.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Album
import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.SongWithStats
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The stats screen: the most played songs, artists and albums of all time. */
class StatsViewModel(mDatabase: MusicDatabase) : ViewModel() {
    /**
     * TOP is passed to all three queries, so one edit changes every list.
     */
    val mostPlayedSongs: StateFlow<List<SongWithStats>> =
        mDatabase.mostPlayedSongsStats(TOP, 0, null).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val mostPlayedArtists: StateFlow<List<Artist>> =
        mDatabase.mostPlayedArtists(TOP, 0, null).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * The album query takes an extra first argument, so TOP sits second there.
     */
    val mostPlayedAlbums: StateFlow<List<Album>> =
        mDatabase.mostPlayedAlbums(0, TOP, 0, null).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private companion object {
        const val TOP = 50
    }
}
