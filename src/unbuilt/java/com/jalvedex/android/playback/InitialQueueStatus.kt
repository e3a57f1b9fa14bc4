/*
 * Fetches a queue's status. When the InitialQueueFlagKey preference is true (default false), it
 * returns a copy with items converted through toMediaItems(true), keeping title, start index and
 * start position. Otherwise the fetched status is returned unchanged.
 */
package com.jalvedex.android.playback

import com.jalvedex.android.constants.InitialQueueFlagKey
import com.jalvedex.android.playback.queues.Queue
import com.jalvedex.android.playback.queues.toMediaItems
import com.jalvedex.android.utils.preferenceStore
import com.jalvedex.android.utils.readPreference

internal suspend fun initialQueueStatus(queue: Queue, service: MusicService): Queue.Status {
    val status = queue.fetchStatus()
    val preserveCurrentQueue: Boolean =
        service.preferenceStore.readPreference(InitialQueueFlagKey, false)

    return if (preserveCurrentQueue) {
        Queue.Status(
            status.title,
            status.items.toMediaItems(true),
            status.startIndex,
            status.startPosition,
        )
    } else {
        status
    }
}
