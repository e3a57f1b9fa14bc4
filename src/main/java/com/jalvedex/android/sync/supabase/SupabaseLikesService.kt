/*
 * Wraps the Supabase "likes" table in suspend functions that run on the IO dispatcher and report
 * outcomes as Result values instead of throwing. Writes use upsert keyed on the user_id and
 * song_id pair, so liking a song again updates the existing row rather than adding a second one.
 * Removal deletes by that same pair, and reads return every row for one user id. Each caught
 * exception is logged and returned as Result.failure.
 */
package com.jalvedex.android.sync.supabase

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class SupabaseLikesService @Inject constructor(
    private val supabase: SupabaseClient
) {
    /**
     * Like a song (add to Supabase likes table)
     */
    suspend fun likeSong(
        userId: String,
        songId: String,
        title: String?,
        thumbnailUrl: String?,
        source: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val like = SupabaseLike(
                userId = userId,
                songId = songId,
                title = title,
                source = source,
                thumbnailUrl = thumbnailUrl
            )

            // The onConflict columns make a repeated like by the same user overwrite that row's
            // title, thumbnail and source instead of failing on a duplicate key.
            supabase.postgrest["likes"].upsert(like) { onConflict = "user_id,song_id" }

            Timber.tag("SupabaseLikes").i("✅ Liked song: $songId")
            Result.success(Unit)

        } catch (e: Exception) {
            Timber.tag("SupabaseLikes").e(e, "❌ Failed to like song: $songId")
            Result.failure(e)
        }
    }

    /**
     * Batch create multiple likes in a single upsert request
     */
    suspend fun addLikes(likes: List<SupabaseLike>): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // An empty list returns success without making any network request.
            if (likes.isEmpty()) {
                return@withContext Result.success(Unit)
            }

            // One request carries the whole list, so an error thrown here is reported as a failure
            // of the entire batch.
            supabase.postgrest["likes"].upsert(likes) { onConflict = "user_id,song_id" }

            Timber.tag("SupabaseLikes").i("✅ Batch created ${likes.size} likes")
            Result.success(Unit)

        } catch (e: Exception) {
            Timber.tag("SupabaseLikes").e(e, "❌ Failed to batch create likes")
            Result.failure(e)
        }
    }

    /**
     * Unlike a song (remove from Supabase likes table)
     */
    suspend fun unlikeSong(userId: String, songId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                supabase.postgrest["likes"]
                    .delete {
                        // Both conditions apply together, so only the row for this exact user and
                        // song is targeted.
                        filter {
                            eq("user_id", userId)
                            eq("song_id", songId)
                        }
                    }

                Timber.tag("SupabaseLikes").i("✅ Unliked song: $songId")
                Result.success(Unit)

            } catch (e: Exception) {
                Timber.tag("SupabaseLikes").e(e, "❌ Failed to unlike song: $songId")
                Result.failure(e)
            }
        }

    /**
     * Get all liked songs for a user
     */
    suspend fun getAllLikedSongs(userId: String): Result<List<SupabaseLike>> =
        withContext(Dispatchers.IO) {
            try {
                // Each returned row is decoded into a SupabaseLike, so a user with no likes gets
                // an empty list as a success.
                val likes = supabase.postgrest["likes"]
                    .select {
                        filter {
                            eq("user_id", userId)
                        }
                    }
                    .decodeList<SupabaseLike>()

                // Unlike the other methods, a successful fetch is not logged.
                Result.success(likes)

            } catch (e: Exception) {
                Timber.tag("SupabaseLikes").e(e, "❌ Failed to fetch liked songs")
                Result.failure(e)
            }
        }
}
