/*
 * Fetches Saavn song details on the IO dispatcher and, when they are found, plays a queue built
 * from them through the activity's player connection.
 */
package com.jalvedex.android

import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.queues.SaavnQueue
import com.jalvedex.android.streamingengines.StreamingEngineManager
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun playSaavnSong(songId: String, activity: MainActivity) {
    val song = withContext(Dispatchers.IO) {
        // Only the lookup strips the "saavn:" prefix; the queue below still gets the full songId.
        // A null result returns early, so nothing plays.
        StreamingEngineManager.getInstance()
            .getSaavnSongDetails(songId.removePrefix("saavn:"))
    } ?: return

    activity.playerConnection?.playQueue(
        SaavnQueue(songId, SaavnAPI(), song.toMediaMetadata())
    )
}
