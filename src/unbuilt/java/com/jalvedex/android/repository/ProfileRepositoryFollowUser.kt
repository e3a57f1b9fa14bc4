/*
 * Makes the signed-in Firebase user follow another user by inserting one row into the Supabase
 * followers table, then adjusts the local following count. Every exception, including having no
 * signed-in user, is logged and returned as a failed Result rather than thrown.
 */
package com.jalvedex.android.repository

import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.sync.supabase.SupabaseFollower
import io.github.jan.supabase.postgrest.from
import unnamed.Logger

suspend fun ProfileRepository.followUser(followerId: String): Result<Unit> {
    return try {
        val uid = FirebaseAuth.getInstance().currentUser?.uid
            ?: throw IllegalStateException("Not logged in")
        Logger.tag("ProfileRepository").i("Attempting to follow user: $followerId from $uid")
        // The followerId argument is the user being followed, so it fills followingId, while the
        // current uid fills the row's followerId.
        val follow = SupabaseFollower(
            followerId = uid,
            followingId = followerId
        )

        // The local count is only updated after this insert returns, so a failed insert leaves it
        // unchanged.
        client.from("followers").insert(listOf(follow))
        Logger.tag("ProfileRepository").i("Follow successful")

        // Update local counts
        updateLocalFollowingCount(uid, 1)
        Result.success(Unit)
    } catch (e: Exception) {
        Logger.tag("ProfileRepository").e(e, "Error following user")
        Result.failure(e)
    }
}
