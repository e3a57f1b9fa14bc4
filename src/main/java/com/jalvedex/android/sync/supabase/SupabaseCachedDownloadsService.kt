/*
 * Keeps a per-user list of cached song downloads in the Supabase "cached_downloads" table. One
 * method upserts a row, one reads all rows for a user, and one deletes a single row. Each call
 * switches to the IO dispatcher and runs one Postgrest request. Each wraps the outcome in a
 * Result, so callers check success or failure instead of catching exceptions. The methods share
 * only the injected client and need no call order.
 */
package com.jalvedex.android.sync.supabase

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class SupabaseCachedDownloadsService @Inject constructor(
    private val supabaseClient: SupabaseClient
) {
    
    suspend fun addCachedDownload(
        userId: String,
        songId: String,
        title: String,
        source: String,
        thumbnailUrl: String?,
        timestamp: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            Timber.tag("SupabaseCachedDownloads").i("➕ Adding cached download: $songId for user $userId")

            // The caller's timestamp string is stored as cachedAt unchanged, with no parsing or
            // reformatting.
            val cachedDownload = SupabaseCachedDownload(
                userId = userId,
                songId = songId,
                title = title,
                thumbnailUrl = thumbnailUrl,
                source = source,
                cachedAt = timestamp
            )

            supabaseClient
                .from("cached_downloads")
                .upsert(listOf(cachedDownload)) {
                    // With this conflict target, a repeated user and song pair overwrites the
                    // existing row, refreshing title, thumbnail, source and cachedAt, rather than
                    // failing as a duplicate.
                    onConflict = "user_id,song_id"
                }

            Timber.tag("SupabaseCachedDownloads").i("✅ Successfully added/updated cached download: $songId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("SupabaseCachedDownloads").e(e, "❌ Error adding cached download: $songId for $userId")
            Result.failure(e)
        }
    }

    suspend fun getAllCachedDownloads(userId: String): Result<List<SupabaseCachedDownload>> = withContext(Dispatchers.IO) {
        try {
            Timber.tag("SupabaseCachedDownloads").i("🔍 Fetching all cached downloads for user: $userId")

            val downloads = supabaseClient
                .from("cached_downloads")
                .select {
                    filter {
                        // Only this user's rows are returned, so a user with no rows gets a
                        // success holding an empty list.
                        eq("user_id", userId)
                    }
                }
                .decodeList<SupabaseCachedDownload>()

            Timber.tag("SupabaseCachedDownloads").i("✅ Fetched ${downloads.size} cached downloads")
            Result.success(downloads)
        } catch (e: Exception) {
            Timber.tag("SupabaseCachedDownloads").e(e, "❌ Error fetching cached downloads for $userId")
            Result.failure(e)
        }
    }

    suspend fun removeCachedDownload(userId: String, songId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            Timber.tag("SupabaseCachedDownloads").i("🗑️ removeCachedDownload - userId: $userId, songId: $songId")

            supabaseClient
                .from("cached_downloads")
                .delete {
                    filter {
                        eq("user_id", userId)
                        // Both filters apply together, so only the row for this user and song is
                        // deleted; a pair that matches nothing raises no error and still reports
                        // success.
                        eq("song_id", songId)
                    }
                }

            Timber.tag("SupabaseCachedDownloads").i("✅ Supabase delete request successful")

            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("SupabaseCachedDownloads").e(e, "❌ Error in removeCachedDownload: $songId")
            Result.failure(e)
        }
    }
}
