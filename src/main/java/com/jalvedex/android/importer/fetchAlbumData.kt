/*
 * Suspends to fetch one album's details by id via ExternalMediaImporter.spotifyAPI.
 */
package com.jalvedex.android.importer

internal suspend fun fetchAlbumData(albumId: String) = ExternalMediaImporter.spotifyAPI.getAlbumDetails(albumId)
