/*
 * Recovers from a stream error by rebuilding the current item from its media id and caching any
 * newly resolved stream URL with an expiry time. It then swaps the item in at the current index,
 * prepares, seeks back near the failure point and plays.
 */
package com.jalvedex.android.playback

import android.util.Log

import androidx.media3.common.MediaItem

import kotlin.time.Duration.Companion.hours

private suspend fun MusicService.recoverStream(
    mediaId: String,
    streamUrl: String?,
    positionAtErrorMs: Long,
) {
    val currentMetaItem = player.currentMediaItem
    // Both the URI and the cache key are the media id itself. Tag and metadata are copied from the
    // current item when present.
    val rebuiltMetaItem =
        MediaItem
            .Builder()
            .setMediaId(mediaId)
            .setUri(mediaId)
            .setCustomCacheKey(mediaId)
            .apply {
                currentMetaItem?.localConfiguration?.tag?.let { tag -> setTag(tag) }
                currentMetaItem?.mediaMetadata?.let { metaData ->
                    setMediaMetadata(metaData)
                }
            }.build()
    // Expiry is now plus 21,600,000 ms for the "NewPipe" engine and plus 3,600,000 ms otherwise. A
    // null URL leaves the cache as it was.
    streamUrl?.let { newUrl ->
        val expirationDuration =
            if (currentEngine.value == "NewPipe") {
                6.hours.inWholeMilliseconds
            } else {
                1.hours.inWholeMilliseconds
            }
        val localExpiresAt = System.currentTimeMillis() + expirationDuration

        songUrlCache[mediaId] = newUrl to localExpiresAt
    }
    // Only the current slot is replaced. The rest of the queue stays in place.
    player.replaceMediaItem(player.currentMediaItemIndex, rebuiltMetaItem)
    player.prepare()

    // A position of zero or less skips the seek entirely.
    if (positionAtErrorMs > 0) {
        // Keeps the seek at least one second before the end when the duration is known, and never
        // below zero when the duration is under a second.
        val seekPosition =
            if (player.duration > 0) {
                positionAtErrorMs.coerceAtMost(player.duration - 1000)
            } else {
                positionAtErrorMs
            }
        player.seekTo(seekPosition.coerceAtLeast(0))
    }
    player.play()
    Log.d(TAG, "✅ Playback recovered successfully")
}
