/*
 * Models an item's picture as three alternatives: a still renderer, an animated renderer with a
 * still backup, and a cropped-square still of the same type as the first. Each still renderer
 * holds a Thumbnails set plus optional crop and scale strings. Every class is bound to a named
 * serializer instance, and the seen-taking constructors turn nullable values into the properties.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** An item's picture: a still one (also read from "croppedSquareThumbnailRenderer") or an animated one. */
@Serializable(with = ThumbnailRendererSerializer::class)
data class ThumbnailRenderer(
    @JvmField val musicThumbnailRenderer: MusicThumbnailRenderer?,
    @JvmField val musicAnimatedThumbnailRenderer: MusicAnimatedThumbnailRenderer?,
    @JvmField val croppedSquareThumbnailRenderer: MusicThumbnailRenderer?,
) {
    /**
     * 0b111 covers all three renderers; only musicThumbnailRenderer goes through required, and the
     * other two pass through unchanged.
     */
    constructor(
        seen: Int, musicThumbnailRenderer: MusicThumbnailRenderer?, musicAnimatedThumbnailRenderer: MusicAnimatedThumbnailRenderer?,
        croppedSquareThumbnailRenderer: MusicThumbnailRenderer?,
    ) : this(
        required(seen, 0b111, ThumbnailRendererSerializer.INSTANCE.descriptor, musicThumbnailRenderer),
        musicAnimatedThumbnailRenderer, croppedSquareThumbnailRenderer,
    )

    @Serializable(with = MusicThumbnailRendererSerializer::class)
    data class MusicThumbnailRenderer(
        @JvmField val thumbnail: Thumbnails,
        @JvmField val thumbnailCrop: String?,
        @JvmField val thumbnailScale: String?,
    ) {
        // 0b111 covers thumbnail, crop and scale; thumbnail is the non-null property, so it is the
        // one passed through required.
        constructor(seen: Int, thumbnail: Thumbnails?, thumbnailCrop: String?, thumbnailScale: String?) :
            this(required(seen, 0b111, MusicThumbnailRendererSerializer.INSTANCE.descriptor, thumbnail), thumbnailCrop, thumbnailScale)

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<MusicThumbnailRenderer> = MusicThumbnailRendererSerializer.INSTANCE as KSerializer<MusicThumbnailRenderer>
        }
    }

    @Serializable(with = MusicAnimatedThumbnailRendererSerializer::class)
    data class MusicAnimatedThumbnailRenderer(
        @JvmField val animatedThumbnail: Thumbnails,
        @JvmField val backupRenderer: MusicThumbnailRenderer,
    ) {
        /**
         * Both parts are non-null: animatedThumbnail goes through required and a null
         * backupRenderer makes !! throw. An animated picture therefore always carries a still
         * fallback.
         */
        constructor(seen: Int, animatedThumbnail: Thumbnails?, backupRenderer: MusicThumbnailRenderer?) :
            this(required(seen, 0b11, MusicAnimatedThumbnailRendererSerializer.INSTANCE.descriptor, animatedThumbnail), backupRenderer!!)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ThumbnailRenderer> = ThumbnailRendererSerializer.INSTANCE as KSerializer<ThumbnailRenderer>
    }
}
