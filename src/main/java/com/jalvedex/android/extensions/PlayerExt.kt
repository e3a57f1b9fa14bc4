/*
 * Adds player helpers for the playback controls: toggling play, stepping the repeat mode and
 * listing the queue.
 */
package com.jalvedex.android.extensions

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Player.REPEAT_MODE_ALL
import androidx.media3.common.Player.REPEAT_MODE_OFF
import androidx.media3.common.Player.REPEAT_MODE_ONE

/** Pauses a playing player; otherwise plays, first re-preparing one that has ended or stopped. */
fun Player.togglePlayPause() {
    if (isPlaying) {
        pause()
    } else {
        // An idle player has nothing loaded until it is prepared, and an ended one would stop
        // again at once, so it is first sent back to its default position.
        if (playbackState == Player.STATE_IDLE) prepare()
        if (playbackState == Player.STATE_ENDED) seekToDefaultPosition()
        play()
    }
}

/** Off, then all, then one, then off again. */
fun Player.cycleRepeatMode() {
    repeatMode = when (repeatMode) {
        REPEAT_MODE_OFF -> REPEAT_MODE_ALL
        REPEAT_MODE_ALL -> REPEAT_MODE_ONE
        else -> REPEAT_MODE_OFF
    }
}

/** The items of the queue, in order. */
val Player.mediaItems: List<MediaItem>
    get() = List(mediaItemCount) { getMediaItemAt(it) }
