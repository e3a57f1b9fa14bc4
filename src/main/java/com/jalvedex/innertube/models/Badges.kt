/*
 * Models the inline badge of an item, built through the seen-mask constructors that its
 * serializers call.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A badge beside an item's title (e.g. explicit). */
@Serializable(with = BadgesSerializer::class)
data class Badges(@JvmField val musicInlineBadgeRenderer: MusicInlineBadgeRenderer?) {
    /**
     * Bit 0 of seen says the element was read. If that bit is clear, required throws a missing
     * field exception, while a null that was read is kept.
     */
    constructor(seen: Int, musicInlineBadgeRenderer: MusicInlineBadgeRenderer?) :
        this(required(seen, 1, BadgesSerializer.INSTANCE.descriptor, musicInlineBadgeRenderer))

    @Serializable(with = MusicInlineBadgeRendererSerializer::class)
    data class MusicInlineBadgeRenderer(@JvmField val icon: Icon) {
        constructor(seen: Int, icon: Icon?) : this(required(seen, 1, MusicInlineBadgeRendererSerializer.INSTANCE.descriptor, icon))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Badges> = BadgesSerializer.INSTANCE as KSerializer<Badges>
    }
}
