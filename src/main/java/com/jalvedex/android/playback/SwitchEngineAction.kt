package com.jalvedex.android.playback

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.MediaItem

class SwitchEngineAction(
    private val service: MusicService,
    private val mediaId: String,
    private val streamUrl: String,
    private val expirationTime: Long,
    private val switchedEngine: String,
    private val currentPosition: Long
) {
    operator fun invoke(): Any {
        val currentMediaItem = service.player.currentMediaItem

        val builder = MediaItem.Builder()
            .setMediaId(mediaId)
            // The uri "<id>#<engine>" differs from the item's, so the player loads it again from the new stream.
            .setUri("$mediaId#$switchedEngine")
            .setCustomCacheKey(mediaId)

        // The replacement keeps the current item's tag and metadata when present.
        if (currentMediaItem != null) {
            currentMediaItem.localConfiguration?.tag?.let { tag ->
                builder.setTag(tag)
            }
            currentMediaItem.mediaMetadata?.let { metadata ->
                builder.setMediaMetadata(metadata)
            }
        }

        val newMediaItem = builder.build()

        // The new URL is stored with its expiry under mediaId before the item is replaced and
        // prepared.
        service.songUrlCache[mediaId] = streamUrl to expirationTime

        service.player.replaceMediaItem(service.player.currentMediaItemIndex, newMediaItem)

        service.player.prepare()

        // The reloaded item's duration is unknown (Media3 reports it as a negative value) until
        // the new stream loads: then the position is kept as it was.
        if (currentPosition > 0L) {
            // A known duration keeps it at least one second before the end, e.g. duration 180000
            // and position 200000 seek to 179000; a duration of 500 gives 0.
            val boundedPosition = if (service.player.duration <= 0L) currentPosition
                else currentPosition.coerceAtMost(service.player.duration - 1000).coerceAtLeast(0L)
            service.player.seekTo(boundedPosition)
        }

        service.player.play()

        Handler(Looper.getMainLooper()).post { SwitchEngineAction.runPostedCallback() }

        // Returns the Int from Log.d.
        return Log.d(service.TAG, "✅ Successfully switched to $switchedEngine")
    }

    companion object {
        internal fun runPostedCallback() { postedCallback() }

        // Posted to the main thread after the switch; does no work of its own.
        private fun postedCallback() {
        }
    }
}
