/*
 * For a seed song, follows the browse endpoint of its watch playlist to related playlists and
 * appends them to the candidate list. It drops those credited to YouTube Music, YouTube or
 * Playlist, and ids that start with RD or OLAK.
 */
package com.jalvedex.android.viewmodels

import com.jalvedex.android.db.entities.Song
import com.jalvedex.innertube.models.WatchEndpoint
import unnamed.YouTube
import unnamed.PlaylistItem

internal suspend fun fetchSongCommunityPlaylists(
    seed: Song,
    candidatePlaylists: MutableList<PlaylistItem>,
) {
    val playlist =
        YouTube
            .getWatchPlaylist(WatchEndpoint(seed.song.id), null)
            .getOrNull()
            ?: return

    // A missing endpoint and a failed browse request both reach the elvis and return early.
    val browse =
        playlist.browseEndpoint?.let {
            YouTube.getBrowsePlaylists(it).getOrNull()
        } ?: return

    candidatePlaylists.addAll(
        browse.playlists.filter { item ->
            val author = item.author?.name
            val id = item.id
            // There is no check against an artist name here, unlike the artist-seeded fetch.
            author != "YouTube Music" &&
                author != "YouTube" &&
                author != "Playlist" &&
                !id.startsWith("RD") &&
                !id.startsWith("OLAK")
        },
    )
}
