/*
 * Models one entry of a continuations list, holding the token used to fetch the next page. Both
 * levels are built by seen-mask constructors that require their single element to have been read.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A "continuations" entry: the token of the next page (also read from "nextRadioContinuationData"). */
@Serializable(with = ContinuationSerializer::class)
data class Continuation(
    @JvmField val nextContinuationData: NextContinuationData?,
) {
    /**
     * The element must be present, though its value may be null.
     */
    constructor(seen: Int, nextContinuationData: NextContinuationData?) :
        this(required(seen, 1, ContinuationSerializer.INSTANCE.descriptor, nextContinuationData))

    @Serializable(with = NextContinuationDataSerializer::class)
    data class NextContinuationData(@JvmField val continuation: String) {
        // Throws when the continuation element was not read.
        constructor(seen: Int, continuation: String?) :
            this(required(seen, 1, NextContinuationDataSerializer.INSTANCE.descriptor, continuation))

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<NextContinuationData> = NextContinuationDataSerializer.INSTANCE as KSerializer<NextContinuationData>
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Continuation> = ContinuationSerializer.INSTANCE as KSerializer<Continuation>
    }
}
