/*
 * fetchStatus asks YouTube.next about the endpoint. When the answer has items, it adopts the
 * returned endpoint and continuation so later pages continue the same list, and it takes the start
 * index from currentIndex, defaulting to 0. nextPage sends the stored continuation and replaces it
 * with the next one, so hasNextPage turns false once YouTube returns none.
 */
package com.jalvedex.android.playback.queues

import androidx.media3.common.MediaItem
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.innertube.models.WatchEndpoint
import unnamed.YouTube

/**
 * The queue started from a YouTube watch endpoint: the endpoint's song, which plays at once when its
 * metadata is known, and the radio (or playlist) that YouTube's `next` call gives after it, page by
 * page. Without an answer from `next` the queue is the endpoint's song alone.
 */
class YouTubeQueue(
    private var endpoint: WatchEndpoint,
    override val preloadItem: MediaMetadata? = null,
) : Queue {
    private var continuation: String? = null

    override suspend fun fetchStatus(): Queue.Status {
        // getOrNull turns a failed call into null, so network errors fall back to the single item
        // below instead of propagating.
        val next = YouTube.next(endpoint).getOrNull()
        if (next != null && next.items.isNotEmpty()) {
            endpoint = next.endpoint
            continuation = next.continuation
            return Queue.Status(next.title, next.items.map { it.toMediaMetadata().toMediaItem() }, next.currentIndex ?: 0)
        }
        // Without preload metadata the item is built from the video id alone, which serves as
        // media id, URI and cache key; with neither, the status holds no items.
        val item = preloadItem?.toMediaItem()
            ?: endpoint.videoId?.let { MediaItem.Builder().setMediaId(it).setUri(it).setCustomCacheKey(it).build() }
        return Queue.Status(null, listOfNotNull(item), 0)
    }

    override fun hasNextPage(): Boolean = continuation != null

    override suspend fun nextPage(): List<MediaItem> {
        // Unlike fetchStatus, a failure here throws through getOrThrow and leaves continuation
        // unchanged.
        val next = YouTube.next(endpoint, continuation).getOrThrow()
        continuation = next.continuation
        return next.items.map { it.toMediaMetadata().toMediaItem() }
    }

    companion object {
        fun fromMetadata(metadata: MediaMetadata) = YouTubeQueue(WatchEndpoint(videoId = metadata.id), metadata)

        fun fromMediaMetadata(metadata: MediaMetadata) = fromMetadata(metadata)
    }
}
