/*
 * Wraps one JioSaavn song as a single-item queue. The metadata passed in, with its id replaced by
 * songId, is both the preload item and the only entry of the status. Without metadata the status
 * has no title and no items, and there are never further pages.
 */
package com.jalvedex.android.playback.queues

import androidx.media3.common.MediaItem
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.streamingengines.saavn.SaavnAPI

/**
 * A JioSaavn song (id "saavn:<id>") that plays at once; its stream is resolved by the service's
 * data source when it loads.
 */
class SaavnQueue(
    val songId: String,
    val saavnAPI: SaavnAPI,
    metadata: MediaMetadata?,
) : Queue {
    // The item carries the queue's id, prefix included, so the data source knows the engine.
    override val preloadItem: MediaMetadata? = metadata?.copy(id = songId)

    override suspend fun fetchStatus() =
        Queue.Status(preloadItem?.title, listOfNotNull(preloadItem?.toMediaItem()), 0)

    override fun hasNextPage(): Boolean = false

    override suspend fun nextPage(): List<MediaItem> = emptyList()
}
