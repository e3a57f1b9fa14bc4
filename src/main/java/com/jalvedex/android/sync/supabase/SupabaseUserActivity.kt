/*
 * Holds one user-activity row and converts it through RowSerializer.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row of "user_activity": a user's last activity and whether the Firestore data was migrated. */
@Serializable
data class SupabaseUserActivity(
    @SerialName("user_id") val userId: String,
    val activity: String? = null,
    val is_migrated: Boolean = false,
) {
    companion object {
        fun serializer(): KSerializer<SupabaseUserActivity> = RowSerializer(SupabaseUserActivity::class)
    }
}
