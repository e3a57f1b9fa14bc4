/*
 * Fetches a playlist's tracks and navigates to the album of the first track, printing the stack
 * trace if the fetch fails.
 */
package com.jalvedex.android

import androidx.navigation.NavController
import unnamed.YouTube

private suspend fun openFirstAlbumOfPlaylist(
    playlistId: String,
    navController: NavController
) {
    YouTube.fetchPlaylistTracks(playlistId)
        .onSuccess { tracks ->
            val firstTrack = tracks.firstOrNull()
            val albumId = firstTrack?.album?.browseId
            // No navigation happens when the playlist is empty or its first track has no album
            // browse id.
            if (albumId != null) {
                navController.navigate("album/$albumId")
            }
        }
        .onFailure { it.printStackTrace() }
}
