/*
 * Starts one IO coroutine per artist seed and one per song seed, and each appends its filtered
 * playlists to the same candidate list.
 */
package com.jalvedex.android.viewmodels

import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PlaylistItem

// Launches all fetches in this scope without waiting for them here.
internal suspend fun CoroutineScope.collectCommunityCandidates(
    artistSeeds: List<Artist>,
    songSeeds: List<Song>,
    candidatePlaylists: MutableList<PlaylistItem>,
) {
    // With empty seed lists nothing is launched, and the list stays as it was.
    artistSeeds.forEach { artist ->
        launch(Dispatchers.IO) {
            fetchArtistCommunityPlaylists(artist, candidatePlaylists)
        }
    }

    // The list is complete only once every coroutine launched here has finished.
    songSeeds.forEach { song ->
        launch(Dispatchers.IO) {
            fetchSongCommunityPlaylists(song, candidatePlaylists)
        }
    }
}
