package com.jalvedex.android.playback

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.MediaItem

/**
 * Internal function to perform the engine switch logic.
 */
private suspend fun MusicService.switchToEngineInternal2(
    mediaId: String, 
    currentPosition: Long, 
    switchedEngine: String
): Int {
    // The current item is read before replacement so its tag and metadata carry over onto the
    // rebuilt item.
    val currentMetadata = player.currentMediaItem
    // The media id doubles as URI and cache key, so the rebuilt item is looked up in the cache
    // under the same id.
    val newMetadata = MediaItem.Builder()
        .setMediaId(mediaId)
        .setUri(mediaId)
        .setCustomCacheKey(mediaId)
        .apply {
            // Preserve tag if it exists
            currentMetadata?.localConfiguration?.tag?.let { tag ->
                setTag(tag)
            }
            // Preserve metadata if it exists
            currentMetadata?.mediaMetadata?.let { mediaMetadata ->
                setMediaMetadata(mediaMetadata)
            }
        }
        .build()
    
    val currentIndex = player.currentMediaItemIndex
    
    // Replace media item at current index
    player.replaceMediaItem(currentIndex, newMetadata)
    
    // Prepare the player with the new source
    player.prepare()
    
    // Seek to the saved position (with bounds checking)
    if (currentPosition > 0) {
        // The upper bound keeps the seek a second short of the end, e.g. a 5000 ms save on a 5000
        // ms track seeks to 4000; for tracks under a second the lower bound pulls it back to 0.
        // While the new source's duration is still unknown, the saved position is used as is.
        val seekPosition = if (player.duration > 0) {
            currentPosition.coerceAtMost(player.duration - 1000) // Don't seek to end
                .coerceAtLeast(0) // Don't seek before start
        } else currentPosition
        player.seekTo(seekPosition)
    }
    
    // Resume playback
    player.play()
    
    // The posted runnable does nothing
    Handler(Looper.getMainLooper()).post {
    }

    // Returns the value of Log.d, not a status of the switch itself.
    return Log.d(TAG, "✅ Successfully switched to $switchedEngine")
}
