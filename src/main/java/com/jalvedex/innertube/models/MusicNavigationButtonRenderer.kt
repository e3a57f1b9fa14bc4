/*
 * Models a navigation button that shows text with either a coloured stripe or an icon and carries
 * the endpoint its click opens. Each seen-bitmask constructor passes its first value through
 * required with its serializer's descriptor.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A mood or genre button: its text, stripe colour or icon, and the page it opens. */
@Serializable(with = MusicNavigationButtonRendererSerializer::class)
data class MusicNavigationButtonRenderer(
    @JvmField val buttonText: Runs,
    @JvmField val solid: Solid?,
    @JvmField val iconStyle: IconStyle?,
    @JvmField val clickCommand: NavigationEndpoint,
) {
    /**
     * buttonText goes through required and clickCommand is unwrapped with !!, so a missing click
     * target throws; solid and iconStyle may stay null.
     */
    constructor(seen: Int, buttonText: Runs?, solid: Solid?, iconStyle: IconStyle?, clickCommand: NavigationEndpoint?) :
        this(required(seen, 0b1111, MusicNavigationButtonRendererSerializer.INSTANCE.descriptor, buttonText), solid, iconStyle, clickCommand!!)

    @Serializable(with = SolidSerializer::class)
    data class Solid(@JvmField val leftStripeColor: Long) {
        // leftStripeColor is a primitive Long, so nothing in this constructor can be null.
        constructor(seen: Int, leftStripeColor: Long) : this(required(seen, 1, SolidSerializer.INSTANCE.descriptor, leftStripeColor))
    }

    @Serializable(with = IconStyleSerializer::class)
    data class IconStyle(@JvmField val icon: Icon) {
        constructor(seen: Int, icon: Icon?) : this(required(seen, 1, IconStyleSerializer.INSTANCE.descriptor, icon))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<MusicNavigationButtonRenderer> = MusicNavigationButtonRendererSerializer.INSTANCE as KSerializer<MusicNavigationButtonRenderer>
    }
}
