/*
 * A queue over a list already in memory. fetchStatus hands it back unchanged, there is nothing to
 * preload, and nextPage throws, so callers must check hasNextPage before asking for more.
 */
package com.jalvedex.android.playback.queues

import androidx.media3.common.MediaItem
import com.jalvedex.android.models.MediaMetadata

/** A fixed list of items: all of it is the status, with no further pages. */
class ListQueue(
    val title: String? = null,
    val items: List<MediaItem>,
    val startIndex: Int = 0,
    val position: Long = 0L,
) : Queue {
    override val preloadItem: MediaMetadata? = null

    override suspend fun fetchStatus() = Queue.Status(title, items, startIndex, position)

    override fun hasNextPage(): Boolean = false

    override suspend fun nextPage() = throw UnsupportedOperationException()
}
