/*
 * Swaps the player's current item for a copy of the given item carrying new metadata, then
 * refreshes the service notification.
 */
package com.jalvedex.android.playback

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import kotlinx.coroutines.CoroutineScope

internal class MediaItemRefresher(
    private val service: MusicService,
    private val item: MediaItem,
    private val updatedMetadata: MediaMetadata,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val index = service.player.currentMediaItemIndex
        // An index of -1 means there is no current item; the upper bound keeps replaceMediaItem
        // inside the playlist.
        if (index != -1 && index < service.player.mediaItemCount) {
            // The copy keeps every other field of the given item and changes only its metadata.
            val newItem = item.buildUpon().setMediaMetadata(updatedMetadata).build()
            service.player.replaceMediaItem(index, newItem)
            service.TAG
            // Runs after the replacement so the notification is built from the new metadata.
            service.updateNotification()
            service.TAG
            service.TAG
            service.player.mediaMetadata.artworkData
        }
    }
}
