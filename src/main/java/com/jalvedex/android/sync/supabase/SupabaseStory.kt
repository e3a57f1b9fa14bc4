/*
 * Holds a story to insert and converts it to and from JSON through RowSerializer.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new row of "stories"; the server fills id, created_at and expires_at. */
@Serializable
data class SupabaseStory(
    @SerialName("user_id") val userId: String,
    @SerialName("media_url") val mediaUrl: String,
    @SerialName("caption") val caption: String? = null,
    @SerialName("is_video") val isVideo: Boolean = false,
    @SerialName("duration") val duration: Long? = null,
    @SerialName("start_time") val startTime: Long? = null,
    @SerialName("end_time") val endTime: Long? = null,
    @SerialName("trim_start") val trimStart: Long? = null,
    @SerialName("trim_end") val trimEnd: Long? = null,
    @SerialName("music_id") val musicId: String? = null,
) {
    companion object {
        /**
         * user_id and media_url are required. Encoding omits every null optional field, e.g. a
         * photo story with no trim writes neither trim_start nor trim_end. isVideo is never null,
         * so it is always written, false included.
         */
        fun serializer(): KSerializer<SupabaseStory> = RowSerializer(SupabaseStory::class)
    }
}
