/*
 * Playlist record holding id, name, links, optional description and image, plus tracks.
 */
package com.jalvedex.android.spotify.models

data class SpotifyPlaylist(
    val id: String,
    val name: String,
    val description: String?,
    val imageUrl: String?,
    val externalUrl: String,
    val tracks: List<SpotifyTrack>
)
