/*
 * Fetches the home page, keeps one album item per id, and reorders the albums so those by library
 * artists come first.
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AlbumItem
import unnamed.YouTube

/**
 * New albums: those of the home page's sections, the ones by artists in the library first
 * (sortedBy is stable, so equal ones keep their page order).
 */
@HiltViewModel
class NewReleaseViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val database: MusicDatabase,
) : ViewModel() {
    val newReleaseAlbums = MutableStateFlow<List<AlbumItem>>(emptyList())

    init {
        viewModelScope.launch {
            YouTube.loadHomePage().onSuccess { page ->
                val albums = page.sections.flatMap { it.items.filterIsInstance<AlbumItem>() }.distinctBy { it.id }
                // Matches exact artist names against the library's current artists, read once.
                val libraryArtists = database.allArtists().first().map { it.artist.name }.toSet()
                // The key is true when no artist matches, and false sorts before true: [A without
                // a library artist, B with one] becomes [B, A]. Albums with no artists go last.
                newReleaseAlbums.value = albums.sortedBy { album -> album.artists.orEmpty().none { it.name in libraryArtists } }
            }.onFailure { it.printStackTrace() }
        }
    }
}
