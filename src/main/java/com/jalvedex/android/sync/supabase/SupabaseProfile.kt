/*
 * Holds one profile row and converts it to and from JSON through RowSerializer.
 */
package com.jalvedex.android.sync.supabase

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row of the "profiles" table; columns left out of a select take their defaults. */
@Serializable
data class SupabaseProfile(
    @SerialName("id") val id: String,
    @SerialName("username") val username: String? = null,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("bio") val bio: String? = null,
    @SerialName("is_premium") val isPremium: Boolean = false,
    @SerialName("last_seen") val lastSeen: String? = null,
    @SerialName("display_name") val displayName: String? = null,
) {
    companion object {
        /**
         * Only id is required, so a select returning just id decodes with every text field null
         * and isPremium false. When encoding, isPremium is never null and so is always written,
         * while null text fields are omitted.
         */
        fun serializer(): KSerializer<SupabaseProfile> = RowSerializer(SupabaseProfile::class)
    }
}
