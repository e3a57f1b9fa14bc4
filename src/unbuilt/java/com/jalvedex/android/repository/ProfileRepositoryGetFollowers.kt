/*
 * Fetches the users following a given user, newest first, with each row joined to the follower's
 * profile. Errors are logged and give an empty list.
 */
package com.jalvedex.android.repository

import com.jalvedex.android.sync.supabase.SupabaseFollowerWithProfile
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import unnamed.Logger

suspend fun ProfileRepository.getFollowers(userId: String): List<SupabaseFollowerWithProfile> {
    return try {
        client.from("followers")
            .select(columns = Columns.raw("*, profile:follower_id(*)")) {
                filter {
                    eq("following_id", userId)
                }
                order("created_at", io.github.jan.supabase.postgrest.query.Order.DESCENDING)
            }.decodeList<SupabaseFollowerWithProfile>()
    } catch (e: Exception) {
        Logger.e(e, "Error getting followers list")
        emptyList()
    }
}
