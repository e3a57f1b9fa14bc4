/*
 * Starts playback of a community playlist as a list queue titled after the playlist.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.viewmodels.CommunityPlaylistItem

/**
 * Plays a community playlist as a queue.
 */
internal class PlayCommunityPlaylistAction(
    private val playerConnection: PlayerConnection,
    private val communityPlaylist: CommunityPlaylistItem,
) : () -> Unit {
    override fun invoke() {
        // Each song is converted to metadata and then to a media item, keeping the playlist's song
        // order.
        playerConnection.playQueue(
            ListQueue(
                title = communityPlaylist.playlist.title,
                items = communityPlaylist.songs.map { it.toMediaMetadata().toMediaItem() },
            )
        )
    }
}
