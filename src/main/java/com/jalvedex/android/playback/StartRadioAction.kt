/*
 * Starts a radio from the current song: a YouTubeQueue is built on a watch endpoint for its id,
 * and its first fetched status gives the queue title, if any, the items to append after skipping
 * the first one, and the service's new current queue.
 */
package com.jalvedex.android.playback

import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.queues.YouTubeQueue
import com.jalvedex.innertube.models.WatchEndpoint

class StartRadioAction(val currentMediaMetadata: MediaMetadata, val service: MusicService) {
    suspend fun invoke() {
        val radioQueue = YouTubeQueue(
            endpoint = WatchEndpoint(videoId = currentMediaMetadata.id)
        )
        val initialStatus = radioQueue.fetchStatus()
        if (initialStatus.title != null) {
            service.queueTitle = initialStatus.title
        }
        service.player.addMediaItems(initialStatus.items.drop(1))
        service.currentQueue = radioQueue
    }
}
