/*
 * Fetches every unique candidate playlist at once on the IO dispatcher, and suspends until all the
 * fetches end, so the list is full on return.
 */
package com.jalvedex.android.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import unnamed.PlaylistItem

internal suspend fun CoroutineScope.fetchAllCommunityPlaylistItems(
    uniqueCandidates: List<PlaylistItem>,
    playlists: MutableList<CommunityPlaylistItem>,
) {
    // map keeps each launch's Job so that joinAll can wait on all of them.
    uniqueCandidates.map { playlist ->
        launch(Dispatchers.IO) {
            fetchCommunityPlaylistItem(playlist, playlists)
        }
    }.joinAll()
}
