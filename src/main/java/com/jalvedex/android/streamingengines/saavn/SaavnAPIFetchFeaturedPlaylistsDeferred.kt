/*
 * Suspending shortcut that requests twenty featured playlists through featuredPlaylists.
 */
package com.jalvedex.android.streamingengines.saavn

internal suspend fun SaavnAPI.featuredPlaylistsDeferred() = featuredPlaylists(20)
