/*
 * Holds one notification row with its embedded actor profile and converts it through
 * RowSerializer.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row of "notifications" with the acting user's profile embedded as "actor". */
@Serializable
data class SupabaseNotificationWithActor(
    @SerialName("id") val id: Long? = null,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("actor_id") val actorId: String? = null,
    @SerialName("type") val type: String? = null,
    @SerialName("message") val message: String? = null,
    @SerialName("is_read") val isRead: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("actor") val actorProfile: SupabaseProfile? = null,
) {
    companion object {
        /**
         * Every parameter has a default, so even an empty JSON object decodes, with nulls and
         * isRead false; a null is_read also falls back to false. The actor object is decoded by
         * the serializer found for the SupabaseProfile type.
         */
        fun serializer(): KSerializer<SupabaseNotificationWithActor> = RowSerializer(SupabaseNotificationWithActor::class)
    }
}
