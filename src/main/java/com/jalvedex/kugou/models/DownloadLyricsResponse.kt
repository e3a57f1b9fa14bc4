/*
 * Holds one required content string. A seen-mask constructor checks that it was read before
 * building the object, and serializer() returns the shared serializer instance.
 */
package com.jalvedex.kugou.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.DownloadLyricsResponseSerializer

/**
 * KuGou lyrics download answer: content is the LRC text in Base64; its serializer is the Java
 * DownloadLyricsResponseSerializer.
 */
@Suppress("UNCHECKED_CAST")
@Serializable(with = DownloadLyricsResponseSerializer::class)
data class DownloadLyricsResponse(
    @JvmField val content: String,
) {
    /**
     * Mask 1 requires the single content element. The check runs before `!!`, so an absent field
     * raises MissingFieldException rather than NullPointerException.
     */
    constructor(seen: Int, content: String?) :
        this(content.also { checkSeen(seen, 1, DownloadLyricsResponseSerializer.INSTANCE.descriptor) }!!)

    companion object {
        fun serializer(): KSerializer<DownloadLyricsResponse> = DownloadLyricsResponseSerializer.INSTANCE as KSerializer<DownloadLyricsResponse>
    }
}
