/*
 * Loads one YouTube Music browse page when the screen's view model is created. The browseId and
 * params come from the navigation arguments, and YouTube.browsePage is asked once in init. The
 * page's title and sections land in result, which stays null until that call succeeds.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.BrowseResult
import unnamed.YouTube

/** A YouTube Music browse page (its browseId and params from the navigation arguments): its title and sections. */
@HiltViewModel
class YouTubeBrowseViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The argument is required: without a browseId the view model throws while it is built.
     */
    private val browseId = savedStateHandle.get<String>("browseId")!!
    val params = savedStateHandle.get<String>("params")
    val result = MutableStateFlow<BrowseResult?>(null)

    init {
        viewModelScope.launch {
            // A failed load only prints its stack trace, so result stays null and the screen gets
            // no error value.
            YouTube.browsePage(browseId, params).onSuccess { result.value = it }.onFailure { it.printStackTrace() }
        }
    }
}
