/*
 * Models a queue-add command: an insert-position string and a target that names a video, a
 * playlist or both. @Serializable(with) binds each class to its named serializer instance. The
 * seen-taking constructors accept nullable values plus a bit mask and turn them into the non-null
 * properties.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** "Play next" / "add to queue": where in the queue, and the song or playlist to add. */
@Serializable(with = QueueAddEndpointSerializer::class)
data class QueueAddEndpoint(
    @JvmField val queueInsertPosition: String,
    @JvmField val queueTarget: QueueTarget,
) {
    /**
     * 0b11 sets one bit for each of the two elements; a null queueTarget makes !! throw
     * NullPointerException.
     */
    constructor(seen: Int, queueInsertPosition: String?, queueTarget: QueueTarget?) :
        this(required(seen, 0b11, QueueAddEndpointSerializer.INSTANCE.descriptor, queueInsertPosition), queueTarget!!)

    @Serializable(with = QueueTargetSerializer::class)
    data class QueueTarget(
        @JvmField val videoId: String? = null,
        @JvmField val playlistId: String? = null,
    ) {
        // seen is ignored here and both ids stay nullable, so a target with neither id still
        // constructs.
        constructor(seen: Int, videoId: String?, playlistId: String?) : this(videoId, playlistId)

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<QueueTarget> = QueueTargetSerializer.INSTANCE as KSerializer<QueueTarget>
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<QueueAddEndpoint> = QueueAddEndpointSerializer.INSTANCE as KSerializer<QueueAddEndpoint>
    }
}
