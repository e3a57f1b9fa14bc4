/*
 * Collects the database's play history from construction until the view model is cleared; the list
 * is empty before the first emission, not only when nothing was played.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.EventWithSong
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The history screen's plays, newest first, each with its song. */
class HistoryViewModel(database: MusicDatabase) : ViewModel() {
    val events: StateFlow<List<EventWithSong>> =
        database.songHistory().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
