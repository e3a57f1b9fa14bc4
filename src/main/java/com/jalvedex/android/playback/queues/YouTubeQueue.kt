package com.jalvedex.android.playback.queues

import androidx.media3.common.MediaItem
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.innertube.models.WatchEndpoint

/**
 * The queue started from a YouTube watch endpoint: the endpoint's song, which plays at once when its
 * metadata is known. The radio that follows it comes from YouTube's `next` call, which the YouTube
 * client does not have yet, so the queue has no further pages.
 */
class YouTubeQueue(
    private val endpoint: WatchEndpoint,
    override val preloadItem: MediaMetadata? = null,
) : Queue {
    override suspend fun fetchStatus(): Queue.Status {
        val item = preloadItem?.toMediaItem()
            ?: endpoint.videoId?.let { MediaItem.Builder().setMediaId(it).setUri(it).setCustomCacheKey(it).build() }
        return Queue.Status(null, listOfNotNull(item), 0)
    }

    override fun hasNextPage(): Boolean = false

    override suspend fun nextPage(): List<MediaItem> = emptyList()

    companion object {
        fun fromMetadata(metadata: MediaMetadata) = YouTubeQueue(WatchEndpoint(videoId = metadata.id), metadata)

        fun fromMediaMetadata(metadata: MediaMetadata) = fromMetadata(metadata)
    }
}
