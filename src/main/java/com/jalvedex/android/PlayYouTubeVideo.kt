/*
 * Plays a YouTube video by id using the same steps as song playback: it fetches on the IO
 * dispatcher, queues the first result through the player service, and prints the stack trace on
 * failure.
 */
package com.jalvedex.android

import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.queues.YouTubeQueue
import com.jalvedex.innertube.models.WatchEndpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.YouTube

internal suspend fun playYouTubeVideo(videoId: String, activity: MainActivity) {
    withContext(Dispatchers.IO) {
        // The video id goes through the song lookup. If it returns no items, the queue gets a null
        // id and null metadata.
        YouTube.fetchSongsByIds(listOf(videoId))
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
