/*
 * Plays a single Saavn chart entry by converting it to media metadata and starting a one-item list
 * queue named after the song's title.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.SaavnItem
import com.jalvedex.android.models.SaavnSong
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import kotlinx.coroutines.CoroutineScope

class PlaySaavnChartItemAction(
    private val chartItem: SaavnItem,
    private val playerConnection: PlayerConnection,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This cast throws ClassCastException if the chart item is not a SaavnSong, so only songs
        // may be passed in.
        val song = chartItem as SaavnSong
        val metadata: MediaMetadata = song.toMediaMetadata()
        playerConnection.playQueue(ListQueue(song.title, listOf(metadata.toMediaItem())))
    }
}
