/*
 * Sets the order in which a queue is read. preloadItem, through currentMetadata, can play before
 * the suspending fetchStatus returns, and pages follow while hasNextPage is true; ListQueue's
 * nextPage throws otherwise. Status carries the list plus the index and position to start from.
 */
package com.jalvedex.android.playback.queues

import androidx.media3.common.MediaItem
import com.jalvedex.android.models.MediaMetadata

/**
 * What MusicService.playQueue plays: an optional item to start at once (preloadItem), then the
 * queue's status (title, items, the index and position to start from), then further pages.
 */
interface Queue {
    val preloadItem: MediaMetadata?

    /** The item that plays at once, before fetchStatus returns; null when there is none. */
    fun currentMetadata(): MediaMetadata? = preloadItem

    suspend fun fetchStatus(): Status

    fun hasNextPage(): Boolean

    suspend fun nextPage(): List<MediaItem>

    data class Status(
        val title: String?,
        val items: List<MediaItem>,
        val startIndex: Int,
        val startPosition: Long = 0L,
    )
}
