/*
 * Loads a queue into the player. The status is built on the IO dispatcher and applied only if the
 * queue has no current metadata or the player is not idle. With metadata, items are added around
 * the existing one. Without it, the whole list is set, the player prepared, audio focus requested
 * on API 26 and above, and playWhenReady applied unless state is being restored.
 */
package com.jalvedex.android.playback

import android.os.Build

import androidx.media3.common.Player

import com.jalvedex.android.playback.queues.Queue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MusicService.loadPlayQueue(
    queue: Queue,
    playWhenReady: Boolean,
) {
    val status = withContext(Dispatchers.IO) {
        initialQueueStatus(queue, this@loadPlayQueue)
    }

    // A queue with current metadata and an idle player loads nothing.
    if (queue.currentMetadata() == null || player.playbackState != Player.STATE_IDLE) {
        val items = status.items
        val mediaItemIndex = status.startIndex
        if (status.title != null) {
            queueTitle = status.title
        }
        // The title is already updated before this empty-list return.
        if (items.isEmpty()) return@loadPlayQueue

        // Example: five items with start index 2 put items 0–1 before the existing item and append
        // items 3–4 after it.
        if (queue.currentMetadata() != null) {
            // Keep the current item and add the rest of the queue around it
            player.addMediaItems(0, items.subList(0, mediaItemIndex))
            player.addMediaItems(items.subList(mediaItemIndex + 1, items.size))
        } else {
            // A negative start index falls back to 0.
            player.setMediaItems(
                items,
                if (mediaItemIndex > 0) mediaItemIndex else 0,
                status.startPosition
            )
            player.prepare()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestAudioFocus()
            }
            player.playWhenReady = playWhenReady

            if (playWhenReady && !isRestoringState) {
                // Ensure playback starts immediately if we're supposed to play
                player.play()
            }
            // This runs after playWhenReady was set, so restoring always ends paused whatever
            // playWhenReady was.
            if (isRestoringState) {
                // Stay paused while restoring state
                player.pause()
                player.playWhenReady = false
            }
        }
    }
}
