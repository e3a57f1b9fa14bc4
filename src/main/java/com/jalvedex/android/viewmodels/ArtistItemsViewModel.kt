/*
 * Reads the two navigation arguments once; either is null when the route leaves it out, and
 * nothing here loads the page itself.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** An artist's "more" page: the browse id and params its navigation arguments give. */
@HiltViewModel
class ArtistItemsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val browseId = savedStateHandle.get<String>("browseId")
    val params = savedStateHandle.get<String>("params")
}
