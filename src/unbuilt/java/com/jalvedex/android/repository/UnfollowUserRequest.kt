/*
 * Deletes the signed-in user's follow row for followingId on the server, then lowers that user's
 * cached following count and reports the outcome as a Result.
 */
package com.jalvedex.android.repository

import com.google.firebase.auth.FirebaseAuth
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger2

suspend fun ProfileRepository.unfollowUserRequest(followingId: String): Result<Unit> = try {
    // With no signed-in user this throws before any request is made, and the catch turns it into
    // Result.failure.
    val followerId = FirebaseAuth.getInstance().currentUser?.uid
        ?: throw IllegalStateException("Not logged in")

    Logger2.tag("ProfileRepository").info("Attempting to unfollow user: $followingId from $followerId")

    client.from("followers")
        .delete {
            filter {
                eq("follower_id", followerId)
                eq("following_id", followingId)
            }
        }

    Logger2.tag("ProfileRepository").info("Unfollow successful")
    // Only the follower's following count is adjusted; the followed profile's cached follower
    // count is left as is.
    withContext(Dispatchers.IO) { database.profileDao.updateFollowingCount(followerId, -1) }
    Result.success(Unit)
} catch (e: Exception) {
    Logger2.tag("ProfileRepository").error(e, "Error unfollowing user")
    Result.failure(e)
}
