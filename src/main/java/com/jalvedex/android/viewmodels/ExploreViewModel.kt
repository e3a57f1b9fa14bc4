/*
 * Fetches YouTube Music's moods and genres once at construction into a state flow.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.MoodAndGenre
import unnamed.YouTube

/** The explore screen: YouTube Music's moods and genres. */
@HiltViewModel
class ExploreViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val database: MusicDatabase,
) : ViewModel() {
    /**
     * Null while loading and also after a failure, which is only printed; nothing retries.
     */
    val moodAndGenres = MutableStateFlow<List<MoodAndGenre>?>(null)

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so leaving the screen before the reply cancels the request.
            YouTube.moodAndGenres().onSuccess { moodAndGenres.value = it }.onFailure { it.printStackTrace() }
        }
    }
}
