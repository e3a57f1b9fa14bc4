/*
 * Models the trailing item of a paged list and the path to its next-page token:
 * continuationEndpoint, then continuationCommand, then token. Every level may hold null, but each
 * element must have been read, since every seen-mask constructor checks bit 0. A caller reaching
 * for the token must handle null at each step.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The last item of a list that has more: its endpoint carries the token of the next page. */
@Serializable(with = ContinuationItemRendererSerializer::class)
data class ContinuationItemRenderer(
    @JvmField val continuationEndpoint: ContinuationEndpoint?,
) {
    constructor(seen: Int, continuationEndpoint: ContinuationEndpoint?) :
        this(required(seen, 1, ContinuationItemRendererSerializer.INSTANCE.descriptor, continuationEndpoint))

    @Serializable(with = ContinuationEndpointSerializer::class)
    data class ContinuationEndpoint(@JvmField val continuationCommand: ContinuationCommand?) {
        // Bit 0 stands for continuationCommand; its absence throws a missing field exception.
        constructor(seen: Int, continuationCommand: ContinuationCommand?) :
            this(required(seen, 1, ContinuationEndpointSerializer.INSTANCE.descriptor, continuationCommand))

        @Serializable(with = ContinuationCommandSerializer::class)
        data class ContinuationCommand(@JvmField val token: String?) {
            // A token that was read as null passes the check and is kept as null.
            constructor(seen: Int, token: String?) : this(required(seen, 1, ContinuationCommandSerializer.INSTANCE.descriptor, token))

            companion object {
                @Suppress("UNCHECKED_CAST")
                fun serializer(): KSerializer<ContinuationCommand> = ContinuationCommandSerializer.INSTANCE as KSerializer<ContinuationCommand>
            }
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<ContinuationEndpoint> = ContinuationEndpointSerializer.INSTANCE as KSerializer<ContinuationEndpoint>
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ContinuationItemRenderer> = ContinuationItemRendererSerializer.INSTANCE as KSerializer<ContinuationItemRenderer>
    }
}
