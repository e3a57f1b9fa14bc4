/*
 * Models one lyrics search hit: a required id, names and duration, plus plain and synced lyrics
 * that may be null. The seen-mask constructor borrows checkSeen from the lyrics models, and
 * serializer() returns the shared instance.
 */
package com.jalvedex.lrclib.models

import com.jalvedex.kugou.models.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.TrackSerializer

/**
 * An LrcLib search hit; duration in seconds. Its serializer is the Java TrackSerializer.
 */
@Suppress("UNCHECKED_CAST")
@Serializable(with = TrackSerializer::class)
data class Track(
    @JvmField val id: Int,
    @JvmField val trackName: String,
    @JvmField val artistName: String,
    @JvmField val duration: Double,
    @JvmField val plainLyrics: String?,
    @JvmField val syncedLyrics: String?,
) {
    /**
     * Mask 63 demands all six elements. So plainLyrics and syncedLyrics must appear in the input
     * even though their values may be null.
     */
    constructor(seen: Int, id: Int, trackName: String?, artistName: String?, duration: Double, plainLyrics: String?, syncedLyrics: String?) :
        this(id.also { checkSeen(seen, 63, TrackSerializer.INSTANCE.descriptor) }, trackName!!, artistName!!, duration, plainLyrics, syncedLyrics)

    companion object {
        fun serializer(): KSerializer<Track> = TrackSerializer.INSTANCE as KSerializer<Track>
    }
}
