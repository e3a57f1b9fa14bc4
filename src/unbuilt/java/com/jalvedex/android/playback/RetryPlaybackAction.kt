/*
 * Retries playback of one media id in one of two ways chosen by isCached: a cached item is
 * re-prepared on the player and resumed, while an uncached one has its songUrlCache entry removed
 * and its stream refreshed through the service at the given position. Any exception in either path
 * is shown as a short toast posted to the main looper. The result type is Any because the exits
 * return different things: Unit, the Log.d value or the post result.
 */
package com.jalvedex.android.playback

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi

@OptIn(UnstableApi::class)
class RetryPlaybackAction(private val isCached: Boolean, private val service: MusicService, private val mediaId: String, private val currentPosition: Long) {
    operator fun invoke(): Any {
        try {
            if (isCached) {
                if (service.player.currentMediaItem != null) {
                    // The rebuilt item is not used further; the current item is re-prepared as it is.
                    val updatedMediaItem = MediaItem.Builder()
                        .setMediaId(mediaId)
                        .setUri(mediaId)
                        .setCustomCacheKey(mediaId)
                        .apply {
                            setMediaMetadata(service.player.currentMediaItem!!.mediaMetadata ?: return@apply)
                        }
                        .build()
                    val currentMediaItemIndex = service.player.currentMediaItemIndex
                    val timeline = service.player.currentTimeline
                    // An index outside the timeline, including any index when windowCount is 0,
                    // returns without preparing or playing.
                    if (currentMediaItemIndex >= 0 && currentMediaItemIndex < timeline.windowCount) {
                        service.player.prepare()
                        // A position of 0 or below skips the seek.
                        if (currentPosition > 0L) {
                            service.player.seekTo(currentPosition)
                        }
                        service.player.play()
                        return Unit
                    } else {
                        return Unit
                    }
                } else {
                    return Unit
                }
            } else {
                // The entry is removed before the refresh, so a lookup of this id in songUrlCache
                // during it finds none.
                service.songUrlCache.remove(mediaId)
                service.refreshCurrentStream(mediaId, currentPosition)
                return Log.d(service.TAG, "✅ Network retry initiated for: $mediaId")
            }
        } catch (e: Exception) {
            return Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    service,
                    if (isCached) "Error playing cached file" else "Network error - no connection",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
