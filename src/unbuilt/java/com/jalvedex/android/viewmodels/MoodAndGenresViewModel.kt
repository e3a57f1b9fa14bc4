package com.jalvedex.android.viewmodels

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.MoodAndGenre
import unnamed.StateMachine
import unnamed.e84

class MoodAndGenresViewModel @Inject constructor() : BaseViewModel() {
    val moodAndGenres = MutableStateFlow<List<MoodAndGenre>?>(null)

    /**
     * Loaded once per view model instance; on failure the value stays null and the error is only
     * printed.
     */
    init {
        e84.E(this).launch {
            StateMachine
                .moodAndGenres()
                .onSuccess {
                    moodAndGenres.value = it
                }.onFailure {
                    it.printStackTrace()
                }
        }
    }
}
