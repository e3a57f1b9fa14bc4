/*
 * Holds one story record together with its optional nested profile, each property bound to a
 * snake_case key; only id, user_id and media_url lack defaults, so the other keys may be absent
 * when decoding.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupabaseStoryWithProfile(
    @SerialName("id") val id: String,
    @SerialName("user_id") val userId: String,
    @SerialName("media_url") val mediaUrl: String,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("caption") val caption: String? = null,
    @SerialName("is_video") val isVideo: Boolean = false,
    @SerialName("duration") val duration: Long? = null,
    @SerialName("music_id") val musicId: String? = null,
    @SerialName("start_time") val startTime: Long? = null,
    @SerialName("end_time") val endTime: Long? = null,
    @SerialName("trim_start") val trimStart: Long = 0L,
    @SerialName("trim_end") val trimEnd: Long? = null,
    @SerialName("profile") val profile: SupabaseProfile? = null
) {
    companion object {
        /**
         * Returns a RowSerializer built from this class reference.
         */
        fun serializer(): KSerializer<SupabaseStoryWithProfile> = RowSerializer(SupabaseStoryWithProfile::class)
    }
}
