/*
 * Looks up one YouTube song by id on the IO dispatcher. It then plays a queue seeded with the
 * first result through the player service, and prints the stack trace if the fetch fails.
 */
package com.jalvedex.android

import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.queues.YouTubeQueue
import com.jalvedex.innertube.models.WatchEndpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.YouTube

internal suspend fun playYouTubeSong(songId: String, activity: MainActivity) {
    withContext(Dispatchers.IO) {
        // An empty result still builds a queue, with a null video id and null metadata from
        // firstOrNull. If playerConnection or its service is null, nothing plays.
        YouTube.fetchSongsByIds(listOf(songId))
    }
        .onSuccess { songs ->
            activity.playerConnection?.service?.playQueue(
                YouTubeQueue(
                    WatchEndpoint(videoId = songs.firstOrNull()?.id),
                    songs.firstOrNull()?.toMediaMetadata()
                )
            )
        }
        .onFailure { it.printStackTrace() }
}
