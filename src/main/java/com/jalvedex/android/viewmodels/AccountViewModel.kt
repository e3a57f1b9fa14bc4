/*
 * Loads the user's library playlists, albums and artists once, when the view model is created.
 * Each list is exposed as a state flow that stays null until its page loads successfully.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.innertube.utils.completedLibraryPage
import com.jalvedex.innertube.utils.fetchPage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AlbumItem
import unnamed.ArtistHeader
import unnamed.YouTube
import unnamed.PlaylistItem

class AccountViewModel
    @Inject
    constructor() : ViewModel() {
        val playlists = MutableStateFlow<List<PlaylistItem>?>(null)
        val albums = MutableStateFlow<List<AlbumItem>?>(null)
        val artists = MutableStateFlow<List<ArtistHeader>?>(null)

        init {
            // The three pages are fetched one after another in a single coroutine. A failed page
            // only prints its error and leaves its flow null, and the later fetches still run.
            viewModelScope.launch {
                val browseId = "FEmusic_liked_playlists"
                completedLibraryPage(YouTube.fetchPage(browseId)).onSuccess { page ->
                    val filtered =
                        page.items.filterIsInstance<PlaylistItem>().filterNot {
                            // Playlist items whose id equals "SE" are dropped before the list is
                            // published.
                            it.id == "SE"
                        }
                    playlists.value = filtered
                }.onFailure {
                    it.printStackTrace()
                }

                // Only AlbumItem entries are kept, and any other item types on the page are
                // discarded.
                completedLibraryPage(YouTube.fetchPage("FEmusic_liked_albums")).onSuccess { page ->
                    albums.value =
                        page.items.filterIsInstance<AlbumItem>()
                }.onFailure {
                    it.printStackTrace()
                }

                completedLibraryPage(YouTube.fetchPage("FEmusic_library_corpus_artists")).onSuccess { page ->
                    artists.value =
                        page.items.filterIsInstance<ArtistHeader>()
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }
