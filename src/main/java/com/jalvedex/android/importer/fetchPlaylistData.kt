/*
 * Suspends to fetch one playlist's details by id via ExternalMediaImporter.spotifyAPI.
 */
package com.jalvedex.android.importer

internal suspend fun fetchPlaylistData(playlistId: String) =
    ExternalMediaImporter.spotifyAPI.getPlaylistDetails(playlistId)
