/*
 * Models the queue answer as a list of entries, each wrapping one playlist panel content. Both
 * types take a presence mask and pass their single field through required with mask 1. The
 * companion supplies the lazy list serializer and a cast top-level serializer.
 */
package com.jalvedex.innertube.models.response

import com.jalvedex.innertube.models.PlaylistPanelRenderer
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.GetQueueResponseSerializer

/** The answer of `/youtubei/v1/music/get_queue`: the queue entries of the asked songs or playlist. */
@Serializable(with = GetQueueResponseSerializer::class)
data class GetQueueResponse(@JvmField val queueDatas: List<QueueData>) {
    /**
     * queueDatas is non-null in the primary constructor, but the mask-taking one accepts null and
     * hands it to required; a body that has the list gives seen = 1.
     */
    constructor(seen: Int, queueDatas: List<QueueData>?) : this(required(seen, 1, GetQueueResponseSerializer.INSTANCE.descriptor, queueDatas))

    @Serializable(with = QueueDataSerializer::class)
    data class QueueData(@JvmField val content: PlaylistPanelRenderer.Content) {
        constructor(seen: Int, content: PlaylistPanelRenderer.Content?) : this(required(seen, 1, QueueDataSerializer.INSTANCE.descriptor, content))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(QueueDataSerializer.INSTANCE as KSerializer<QueueData>) })

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<GetQueueResponse> = GetQueueResponseSerializer.INSTANCE as KSerializer<GetQueueResponse>
    }
}
