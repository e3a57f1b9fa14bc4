/*
 * A callable play action for one song that compares the song with the current media metadata to
 * choose between pausing or resuming and starting playback afresh.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.State

import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.extensions.togglePlayPause
import com.jalvedex.android.models.toMediaMetadata

// Toggles playback if the song is already the current item, otherwise starts a queue from it.
internal class PlaySongAction(
    private val playerConnection: com.jalvedex.android.playback.PlayerConnection,
    private val song: State<Song>,
    private val mediaMetadata: State<com.jalvedex.android.models.MediaMetadata?>,
) : () -> Unit {
    override fun invoke() {
        // Both States are read on each call, so the comparison uses current values. With no
        // current metadata the right side is null.
        if (song.value.id == mediaMetadata.value?.id) {
            playerConnection.player.togglePlayPause()
        } else {
            // Any other song replaces playback with a queue built from the song's metadata,
            // instead of toggling the player.
            playerConnection.service.playQueue(
                com.jalvedex.android.playback.queues.YouTubeQueue.fromMediaMetadata(
                    song.value.toMediaMetadata()
                )
            )
        }
    }
}
