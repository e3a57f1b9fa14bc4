package com.jalvedex.android.sync.firestore

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Firestore Cached Downloads Service
 * Handles reading and writing cached download songs in Firestore
 */
class FirestoreCachedDownloadsService {
    private val firestore = FirebaseFirestore.getInstance()

    /**
     * Data class for cached download metadata
     */
    data class CachedDownloadMetadata(
        val songId: String,
        val title: String?,
        val thumbnailUrl: String? = null,
        val source: String? = null,
        val cachedAt: Long? = null  // Timestamp in milliseconds
    )

    /**
     * Get all cached downloads with metadata for a user
     * @param userId Firebase user ID
     * @return List of cached download metadata
     */
    suspend fun getAllCachedDownloadsWithMetadata(userId: String): Result<List<CachedDownloadMetadata>> {
        val TAG = "FirestoreCachedDownloadsService"
        return try {
            Timber.tag(TAG).i("📥 Reading cached_downloads from Firestore: users/$userId/cached_downloads")
            // Make sure the parent user document exists first
            FirestoreAutoInitService.ensureUserDocument(userId).getOrThrow()
            
            val snapshot = firestore.collection("users")
                .document(userId)
                .collection("cached_downloads")
                .get()
                .await()

            val cachedDownloads = mutableListOf<CachedDownloadMetadata>()
            snapshot.documents.forEach { doc ->
                try {
                    // Documents with no data are skipped rather than failing the whole read.
                    val data = doc.data ?: return@forEach
                    cachedDownloads.add(
                        CachedDownloadMetadata(
                            songId = data["songId"] as? String ?: doc.id,
                            title = data["title"] as? String,
                            thumbnailUrl = data["thumbnailUrl"] as? String,
                            source = data["source"] as? String,
                            cachedAt = (data["cachedAt"] as? Timestamp)?.toDate()?.time ?: data["cachedAt"] as? Long
                        )
                    )
                } catch (e: Exception) {
                    Timber.tag(TAG).w(e, "Failed to parse cached download: ${doc.id}")
                    // Continue with next cached download
                }
            }

            Timber.tag(TAG).i("✅ Retrieved ${cachedDownloads.size} cached downloads from Firestore for user: $userId")
            if (cachedDownloads.isNotEmpty()) {
                // Only the first ten IDs are logged, with "..." appended when there are more, to
                // keep the log line short.
                Timber.tag(TAG).i("📋 Song IDs: ${cachedDownloads.take(10).map { it.songId }.joinToString()}" + if (cachedDownloads.size > 10) "..." else "")
            }
            Result.success(cachedDownloads)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to get cached downloads from Firestore: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Get all cached download IDs for a user
     * @param userId Firebase user ID
     * @return List of cached download IDs
     */
    suspend fun getAllCachedDownloadIds(userId: String): Result<List<String>> {
        // A failure from the metadata read passes through unchanged; only the success value is
        // mapped to IDs.
        return getAllCachedDownloadsWithMetadata(userId).map { cachedDownloads ->
            cachedDownloads.map { it.songId }
        }
    }

    /**
     * Add a cached download to Firestore
     * @param userId Firebase user ID
     * @param songId Song ID to mark as cached
     * @param title Song title
     * @param thumbnailUrl Thumbnail URL
     * @param source Source type
     */
    suspend fun addCachedDownload(
        userId: String,
        songId: String,
        title: String? = null,
        thumbnailUrl: String? = null,
        source: String? = null
    ): Result<Unit> {
        val TAG = "FirestoreCachedDownloadsService"
        val path = "users/$userId/cached_downloads/$songId"
        return try {
            Timber.tag(TAG).i("🔥 Firestore WRITE: $path")
            // Make sure the parent user document exists first
            FirestoreAutoInitService.ensureUserDocument(userId).getOrThrow()
            
            val cachedDownloadData = mutableMapOf<String, Any>(
                "songId" to songId,
                "cachedAt" to Timestamp.now()
            )
            // Null optional fields are left out of the map instead of being written as null, which
            // together with merge keeps existing values.
            title?.let { cachedDownloadData["title"] = it }
            thumbnailUrl?.let { cachedDownloadData["thumbnailUrl"] = it }
            source?.let { cachedDownloadData["source"] = it }

            firestore.collection("users")
                .document(userId)
                .collection("cached_downloads")
                .document(songId)
                .set(cachedDownloadData, SetOptions.merge())
                .await()
            
            Timber.tag(TAG).i("✅ SUCCESS: Cached download written to Firestore: $path")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ FAILED: Could not write cached download to Firestore: $path")
            Result.failure(e)
        }
    }

    /**
     * Check if a song is cached by the user
     * @param userId Firebase user ID
     * @param songId Song ID to check
     * @return true if cached, false otherwise
     */
    suspend fun isCached(userId: String, songId: String): Result<Boolean> {
        val TAG = "FirestoreCachedDownloadsService"
        return try {
            val doc = firestore.collection("users")
                .document(userId)
                .collection("cached_downloads")
                .document(songId)
                .get()
                .await()

            // A missing document reports false as a success; only read errors produce a failure.
            Result.success(doc.exists())
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to check if song is cached")
            Result.failure(e)
        }
    }

    /**
     * Remove a cached download from Firestore
     * @param userId Firebase user ID
     * @param songId Song ID to unmark as cached
     */
    suspend fun removeCachedDownload(userId: String, songId: String): Result<Unit> {
        val TAG = "FirestoreCachedDownloadsService"
        val path = "users/$userId/cached_downloads/$songId"
        return try {
            Timber.tag(TAG).i("🔥 Firestore DELETE: $path")
            // Deleting a document that does not exist still completes, so this returns success for
            // songs that were never cached.
            firestore.collection("users")
                .document(userId)
                .collection("cached_downloads")
                .document(songId)
                .delete()
                .await()
            
            Timber.tag(TAG).i("✅ SUCCESS: Cached download removed from Firestore: $path")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ FAILED: Could not remove cached download from Firestore: $path")
            Result.failure(e)
        }
    }

    /**
     * Sync local cached downloads to Firestore
     * Writes the given song IDs to Firestore in a single batch
     * @param userId Firebase user ID
     * @param songIds List of song IDs to sync
     */
    suspend fun syncLocalToFirestore(
        userId: String,
        songIds: List<String>
    ): Result<Int> {
        val TAG = "FirestoreCachedDownloadsService"
        return try {
            // Make sure the parent user document exists first
            FirestoreAutoInitService.ensureUserDocument(userId).getOrThrow()
            
            var syncedCount = 0
            // All writes go into one batch, so they commit together or not at all; a failed commit
            // returns failure and no count.
            val batch = firestore.batch()

            // Duplicate IDs target the same document and each still adds one to syncedCount, so
            // the count is the list size, not the number of distinct songs.
            songIds.forEach { songId ->
                val docRef = firestore.collection("users")
                    .document(userId)
                    .collection("cached_downloads")
                    .document(songId)
                val cachedDownloadData = mapOf(
                    "songId" to songId,
                    "cachedAt" to Timestamp.now()
                )
                // Merge here refreshes songId and cachedAt only and keeps any title, thumbnailUrl
                // or source already stored for the song.
                batch.set(docRef, cachedDownloadData, SetOptions.merge())
                syncedCount++
            }

            // An empty songIds list still commits an empty batch and returns success with 0.
            batch.commit().await()
            Timber.tag(TAG).i("🔥 Firestore WRITE: Synced $syncedCount cached downloads to Firestore")
            Result.success(syncedCount)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to sync local cached downloads to Firestore")
            Result.failure(e)
        }
    }
}
