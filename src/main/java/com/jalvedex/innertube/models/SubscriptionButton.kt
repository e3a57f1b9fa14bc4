/*
 * Models an artist subscribe button: an outer wrapper around a renderer holding the channel id and
 * a subscribed flag. Both levels are bound to named serializer instances and have seen-taking
 * constructors that turn nullable values into non-null properties.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** An artist's subscribe button: the channel and whether the user follows it. */
@Serializable(with = SubscriptionButtonSerializer::class)
data class SubscriptionButton(@JvmField val subscribeButtonRenderer: SubscribeButtonRenderer) {
    /**
     * The mask 1 covers the single element; the renderer goes through required and becomes
     * non-null.
     */
    constructor(seen: Int, subscribeButtonRenderer: SubscribeButtonRenderer?) :
        this(required(seen, 1, SubscriptionButtonSerializer.INSTANCE.descriptor, subscribeButtonRenderer))

    @Serializable(with = SubscribeButtonRendererSerializer::class)
    data class SubscribeButtonRenderer(@JvmField val subscribed: Boolean, @JvmField val channelId: String) {
        // Parameters come channelId then subscribed, the reverse of the properties; the primary
        // call reorders them, and 0b11 covers both.
        constructor(seen: Int, channelId: String?, subscribed: Boolean) :
            this(subscribed, required(seen, 0b11, SubscribeButtonRendererSerializer.INSTANCE.descriptor, channelId))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SubscriptionButton> = SubscriptionButtonSerializer.INSTANCE as KSerializer<SubscriptionButton>
    }
}
