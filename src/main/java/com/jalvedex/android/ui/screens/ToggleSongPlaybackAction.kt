/*
 * Handles a tap on a song. If it is already the current media, playback is paused or resumed;
 * otherwise a new queue built from the song starts playing.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.State
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.YouTubeQueue
import unnamed.SongItem

class ToggleSongPlaybackAction(
    private val song: SongItem,
    private val playerConnection: PlayerConnection,
    private val mediaMetadata: State<MediaMetadata?>,
) : () -> Unit {
    override fun invoke() {
        // A null current metadata never matches, so with nothing loaded the song is always queued
        // fresh.
        val isCurrentMedia = song.id == mediaMetadata.value?.id
        val shouldToggle = isCurrentMedia
        if (shouldToggle) {
            playerConnection.togglePlayPause()
            return
        }
        val queue = YouTubeQueue.fromMetadata(song.toMediaMetadata())
        playerConnection.service.playQueue(queue)
    }
}
