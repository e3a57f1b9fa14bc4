/*
 * Track with its title, artist names and a query string.
 */
package com.jalvedex.android.spotify.models

data class SpotifyTrack(
    val title: String,
    val artists: List<String>,
    val query: String
) {
    companion object
}
