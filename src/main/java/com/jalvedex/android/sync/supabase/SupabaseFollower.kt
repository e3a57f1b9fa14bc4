/*
 * Holds one follow row and converts it to and from JSON through the reflective RowSerializer.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A follow: followerId follows followingId. */
@Serializable
data class SupabaseFollower(
    @SerialName("follower_id") val followerId: String,
    @SerialName("following_id") val followingId: String,
    @SerialName("created_at") val createdAt: String? = null,
) {
    companion object {
        /**
         * Both ids are required when decoding; a null createdAt is omitted when encoding.
         */
        fun serializer(): KSerializer<SupabaseFollower> = RowSerializer(SupabaseFollower::class)
    }
}
