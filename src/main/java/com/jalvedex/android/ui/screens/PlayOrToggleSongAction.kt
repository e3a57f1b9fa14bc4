package com.jalvedex.android.ui.screens

import androidx.compose.runtime.State
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.extensions.togglePlayPause
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.YouTubeQueue

/**
 * Click handler for a song row: toggles play/pause if it is the
 * currently-playing song, otherwise starts a fresh YouTube queue for it.
 */
internal class PlayOrToggleSongAction(
    private val playerConnection: PlayerConnection,
    private val songState: State<Song?>,
    private val mediaMetadataState: State<MediaMetadata?>,
) : () -> Unit {
    override fun invoke() {
        // A song counts as current only by id match; a null current item never matches, so a new
        // queue starts. The song state must be non-null here, or this throws.
        if (songState.value!!.id == mediaMetadataState.value?.id) {
            playerConnection.player.togglePlayPause()
        } else {
            // The song is read again here, so a change between the two reads is picked up.
            playerConnection.service.playQueue(
                YouTubeQueue.fromMetadata(songState.value!!.toMediaMetadata())
            )
        }
    }
}
