/*
 * Moves to the next queue item and plays it, or pauses if none remains.
 */
package com.jalvedex.android.playback

private suspend fun MusicService.skipOrPause() {
    if (player.hasNextMediaItem()) {
        player.seekToNext()
        player.play()
    } else {
        player.pause()
    }
}
