/*
 * Models where an innertube item leads and the kind of page it opens, and hosts required, the
 * check that every seen-mask constructor in these models uses. Those constructors hand their bit
 * mask to required, which throws unless every required bit is set, and only then build the object.
 * pageType walks the two nested configs down to the page type string, which callers compare with
 * the MUSIC_PAGE_TYPE constants.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** The "browseEndpoint" of an innertube item: the page (album, artist, playlist, ...) it opens. */
@Serializable(with = BrowseEndpointSerializer::class)
data class BrowseEndpoint(
    @JvmField val browseId: String,
    @JvmField val params: String? = null,
    @JvmField val browseEndpointContextSupportedConfigs: BrowseEndpointContextSupportedConfigs? = null,
) {
    /** Used by the generated serializer; [seen] has one bit per element read, and browseId is required. */
    constructor(seen: Int, browseId: String?, params: String?, browseEndpointContextSupportedConfigs: BrowseEndpointContextSupportedConfigs?) :
        this(required(seen, 1, BrowseEndpointSerializer.INSTANCE.descriptor, browseId), params, browseEndpointContextSupportedConfigs)

    /**
     * Null when either config level is absent, so only a non-null match to a constant identifies
     * the page kind.
     */
    val pageType: String? get() = browseEndpointContextSupportedConfigs?.browseEndpointContextMusicConfig?.pageType

    @Serializable(with = BrowseEndpointContextSupportedConfigsSerializer::class)
    data class BrowseEndpointContextSupportedConfigs(
        @JvmField val browseEndpointContextMusicConfig: BrowseEndpointContextMusicConfig,
    ) {
        /**
         * The music config must have been read; its absence throws instead of leaving a null in a
         * non-null field.
         */
        constructor(seen: Int, config: BrowseEndpointContextMusicConfig?) :
            this(required(seen, 1, BrowseEndpointContextSupportedConfigsSerializer.INSTANCE.descriptor, config))

        @Serializable(with = BrowseEndpointContextMusicConfigSerializer::class)
        data class BrowseEndpointContextMusicConfig(@JvmField val pageType: String) {
            constructor(seen: Int, pageType: String?) :
                this(required(seen, 1, BrowseEndpointContextMusicConfigSerializer.INSTANCE.descriptor, pageType))

            companion object {
                const val MUSIC_PAGE_TYPE_ALBUM = "MUSIC_PAGE_TYPE_ALBUM"
                const val MUSIC_PAGE_TYPE_ARTIST = "MUSIC_PAGE_TYPE_ARTIST"
                const val MUSIC_PAGE_TYPE_PLAYLIST = "MUSIC_PAGE_TYPE_PLAYLIST"

                @Suppress("UNCHECKED_CAST")
                fun serializer(): KSerializer<BrowseEndpointContextMusicConfig> = BrowseEndpointContextMusicConfigSerializer.INSTANCE as KSerializer<BrowseEndpointContextMusicConfig>
            }
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<BrowseEndpointContextSupportedConfigs> = BrowseEndpointContextSupportedConfigsSerializer.INSTANCE as KSerializer<BrowseEndpointContextSupportedConfigs>
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<BrowseEndpoint> = BrowseEndpointSerializer.INSTANCE as KSerializer<BrowseEndpoint>
    }
}

/** What the serialization plugin checks in a generated constructor: every required element was read. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun <T> required(seen: Int, mask: Int, descriptor: kotlinx.serialization.descriptors.SerialDescriptor, value: T?): T {
    // Every bit in mask must also be set in seen. With seen 0b101 and mask 0b111, the result 0b101
    // differs from 0b111, and the exception names the missing element from the descriptor.
    if (seen and mask != mask) throwMissingFieldException(seen, mask, descriptor)
    // Once the mask check passes, the value is returned unchanged.
    @Suppress("UNCHECKED_CAST")
    return value as T
}
