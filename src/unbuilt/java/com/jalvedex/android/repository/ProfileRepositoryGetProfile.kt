/*
 * Fetches a user's profile row from the Supabase profiles table on the IO dispatcher and writes it
 * into the local profile table. If the remote call or the local write throws, it returns the
 * locally stored profile instead.
 */
package com.jalvedex.android.repository

import com.jalvedex.android.sync.supabase.SupabaseProfile
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

// ===== Extension Methods =====

suspend fun ProfileRepository.getProfile(userId: String): SupabaseProfile? {
    return withContext(Dispatchers.IO) {
        try {
            val response = supabase.from("profiles").select {
                filter { eq("id", userId) }
            }.decodeList<SupabaseProfile>()
            val profile = response.firstOrNull()

            profile?.let {
                // Cache in local database but preserve local count values
                val localProfile = database.profileDao().getProfileById(userId)
                // The follower and following counts written come from the existing local row, not
                // the fetched one, and both become 0 when no local row exists.
                val existingFollowers = localProfile?.followersCount ?: 0L
                val existingFollowing = localProfile?.followingCount ?: 0L
                database.profileDao().insertOrUpdate(
                    it.toLocalEntity(
                        followersCount = existingFollowers,
                        followingCount = existingFollowing
                    )
                )
            }

            profile
        } catch (e: Exception) {
            // Any exception lands here, including one from the local write. The result is then the
            // cached profile converted back, or null if none is stored.
            Timber.e(e, "Error fetching profile, falling back to local database")
            // Try local database
            database.profileDao().getProfileById(userId)?.toProfile()
        }
    }
}
