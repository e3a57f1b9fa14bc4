/*
 * Starts playback of one Saavn song through a list queue that holds only that song's media item
 * and carries the song's title as its name.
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

class PlaySaavnSongAction(
    private val item: SaavnItem,
    private val playerConnection: PlayerConnection,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A SaavnItem that is not a song makes this cast throw ClassCastException before anything
        // reaches the player.
        val song = item as SaavnSong
        val metadata: MediaMetadata = song.toMediaMetadata()
        playerConnection.playQueue(ListQueue(song.title, listOf(metadata.toMediaItem())))
    }
}
