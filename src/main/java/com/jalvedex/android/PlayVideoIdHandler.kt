/*
 * Fetches song data for one video id off the main thread, then gives the player service a queue
 * built from the first result.
 */
package com.jalvedex.android

import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.queues.YouTubeQueue
import com.jalvedex.innertube.models.WatchEndpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.YouTube

// Loads the song for an incoming video id and starts playing it
internal class PlayVideoIdHandler(
    private val videoId: String,
    private val activity: MainActivity
) {
    suspend fun run() {
        // Only the network call runs on the IO dispatcher, and execution resumes in the caller's
        // context afterward.
        val result = withContext(Dispatchers.IO) {
            YouTube.fetchSongs(listOf(videoId))
        }

        // With no player connection, nothing plays; a failure is only printed.
        result.onSuccess { songs ->
            activity.playerConnection?.let { playerConnection ->
                val song = songs.firstOrNull()
                // The endpoint takes the fetched song's id rather than videoId, so an empty result
                // gives a null id and null metadata.
                playerConnection.service.playQueue(
                    YouTubeQueue(
                        WatchEndpoint(videoId = song?.id),
                        song?.toMediaMetadata()
                    )
                )
            }
        }.onFailure { it.printStackTrace() }
    }
}
