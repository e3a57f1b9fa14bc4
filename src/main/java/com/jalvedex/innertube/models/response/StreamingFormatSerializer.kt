/*
 * Builds Format values from six named elements. itag, mimeType and bitrate are marked required and
 * cast to non-null types in make, while the other three may be null. make reads, and parts writes,
 * by the index each SerialElement has in the list.
 */
package com.jalvedex.innertube.models.response

import kotlinx.serialization.builtins.serializer
import unnamed.ElementsSerializer
import unnamed.SerialElement

/** Serializer of [PlayerResponse.StreamingData.Format] (its generated one is not in the tree). */
object StreamingFormatSerializer : ElementsSerializer<PlayerResponse.StreamingData.Format>(
    "com.jalvedex.innertube.models.response.PlayerResponse.StreamingData.Format",
    SerialElement("itag", { Int.serializer() }, required = true), SerialElement("url", { String.serializer() }),
    SerialElement("mimeType", { String.serializer() }, required = true), SerialElement("bitrate", { Int.serializer() }, required = true),
    SerialElement("contentLength", { Long.serializer() }), SerialElement("audioChannels", { Int.serializer() }),
) {
    // Indexes follow the SerialElement order above, so values[2] is mimeType and values[4] is
    // contentLength.
    override fun make(values: List<Any?>) = PlayerResponse.StreamingData.Format(
        values[0] as Int, values[1] as String?, values[2] as String, values[3] as Int, values[4] as Long?, values[5] as Int?,
    )

    override fun parts(value: PlayerResponse.StreamingData.Format) =
        listOf(value.itag, value.url, value.mimeType, value.bitrate, value.contentLength, value.audioChannels)
}
