/*
 * Models a picture offered in several sizes: Thumbnails wraps a list of Thumbnail, each a url with
 * optional width and height that default to null. Both companions return their serializer objects
 * directly, with no cast.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ThumbnailSerializer
import unnamed.ThumbnailsSerializer

/** A "thumbnail" object: the same picture in several sizes. */
@Serializable(with = ThumbnailsSerializer::class)
data class Thumbnails(@JvmField val thumbnails: List<Thumbnail>) {
    companion object {
        fun serializer(): KSerializer<Thumbnails> = ThumbnailsSerializer
    }
}

@Serializable(with = ThumbnailSerializer::class)
data class Thumbnail(
    @JvmField val url: String,
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null,
) {
    companion object {
        fun serializer(): KSerializer<Thumbnail> = ThumbnailSerializer
    }
}
