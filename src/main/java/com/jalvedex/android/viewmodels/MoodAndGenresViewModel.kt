/*
 * Requests the mood and genre list once, when the view model is created, and publishes the list
 * through a state flow.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.MoodAndGenre
import unnamed.YouTube

class MoodAndGenresViewModel @Inject constructor() : ViewModel() {
    /**
     * Stays null until the request succeeds; a failure only prints the stack trace.
     */
    val moodAndGenres = MutableStateFlow<List<MoodAndGenre>?>(null)

    init {
        viewModelScope.launch {
            YouTube
                .moodAndGenres()
                .onSuccess {
                    moodAndGenres.value = it
                }.onFailure {
                    it.printStackTrace()
                }
        }
    }
}
