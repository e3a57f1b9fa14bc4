/*
 * Loads one playlist's page and, if it has songs, appends an entry with at most its first ten
 * songs and the header subtitle as the song count text.
 */
package com.jalvedex.android.viewmodels

import unnamed.YouTube
import unnamed.PlaylistItem

internal suspend fun fetchCommunityPlaylistItem(
    playlist: PlaylistItem,
    playlists: MutableList<CommunityPlaylistItem>,
) {
    val page =
        YouTube
            .getPlaylistPage(playlist.id)
            .getOrNull()
            ?: return
    // A page with 25 items keeps 10, and one with 4 keeps 4.
    val playlistSongs = page.items.take(10)
    if (playlistSongs.isNotEmpty()) {
        // copy keeps the other fields, and a null subtitle keeps the candidate's own
        // songCountText.
        playlists.add(
            CommunityPlaylistItem(
                playlist.copy(
                    songCountText =
                        page.header.subtitle
                            ?: playlist.songCountText,
                ),
                playlistSongs,
            ),
        )
    }
}
