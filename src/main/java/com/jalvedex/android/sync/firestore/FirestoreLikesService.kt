/*
 * Reads and writes a user's liked songs under users/{uid}/liked_songs in Firestore and returns
 * each outcome as a Result, turning caught exceptions into Result.failure. The read path first
 * ensures the user document through FirestoreAutoInitService and lists the subcollection. If
 * nothing parses from it, the read copies the legacy likes subcollection into liked_songs in one
 * batch, then deletes the copied legacy documents in a second batch. Single likes are merge writes
 * keyed by song ID, so liking twice updates one document rather than adding another. The ID-only
 * read and syncAllToLocal both delegate to the metadata read, so they trigger the same migration.
 */
package com.jalvedex.android.sync.firestore

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Service for syncing liked songs to Firestore.
 * Path: users/{uid}/liked_songs/{songId}
 */
class FirestoreLikesService {
    /**
     * One Firestore instance shared by every method; all paths are built from it as
     * users/{userId}/<subcollection>/{songId}.
     */
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    
    /**
     * Metadata for a liked song from Firestore
     */
    data class LikedSongMetadata(
        val songId: String,
        val title: String?,
        val thumbnailUrl: String? = null,
        val source: String? = null,
        val addedAt: Long? = null
    )
    
    /**
     * Get all liked songs for the user with metadata
     * Also handles migration from old 'likes' collection to new 'liked_songs' collection
     */
    suspend fun getAllLikedSongsWithMetadata(userId: String): Result<List<LikedSongMetadata>> {
        // The outer try turns failures of ensureUserDocument or the first read into
        // Result.failure. Failures during legacy migration are caught by the inner try instead and
        // do not fail the call.
        return try {
            Timber.tag("FirestoreLikesService").d("📥 Reading liked_songs from Firestore: users/$userId/liked_songs")
            
            // Ensure user document exists
            FirestoreAutoInitService.ensureUserDocument(userId).getOrThrow()
            
            // Try new collection first
            val snapshot = firestore
                .collection("users")
                .document(userId)
                .collection("liked_songs")
                .get()
                .await()
            
            // Collects into an ArrayList so the result stays mutable and migration can append to
            // the same list. A document with null data, or one that throws while being parsed, is
            // dropped rather than failing the read.
            val likedSongs = snapshot.documents.mapNotNullTo(ArrayList<LikedSongMetadata>()) { doc ->
                try {
                    val data = doc.data ?: return@mapNotNullTo null
                    
                    // songId falls back to the document ID. addedAt accepts a Timestamp, converted
                    // to epoch milliseconds, or a stored Long; any other type yields null.
                    LikedSongMetadata(
                        songId = data["songId"] as? String ?: doc.id,  // Use doc ID if songId not in data
                        title = data["title"] as? String,
                        thumbnailUrl = data["thumbnailUrl"] as? String,
                        source = data["source"] as? String,
                        addedAt = (data["addedAt"] as? Timestamp)?.toDate()?.time 
                            ?: (data["addedAt"] as? Long)
                    )
                } catch (e: Exception) {
                    Timber.tag("FirestoreLikesService").e(e, "Failed to parse liked song: ${doc.id}")
                    null
                }
            }
            
            // If liked_songs is empty, try old 'likes' collection (migration)
            if (likedSongs.isEmpty()) {
                Timber.tag("FirestoreLikesService").d("📥 New collection empty, checking old 'likes' collection for migration...")
                // Runs only when no liked_songs document parsed. Any exception here is logged and
                // swallowed, so the method still succeeds with whatever likedSongs holds, possibly
                // empty.
                try {
                    val oldSnapshot = firestore
                        .collection("users")
                        .document(userId)
                        .collection("likes")
                        .get()
                        .await()
                    
                    Timber.tag("FirestoreLikesService").d("📥 Found ${oldSnapshot.documents.size} songs in old 'likes' collection - migrating...")
                    
                    // Migrate old likes to new collection
                    val batch = firestore.batch()
                    // Holds only legacy documents whose copy was queued, so the cleanup never
                    // deletes an entry that failed to migrate.
                    val migratedRefs = mutableListOf<DocumentReference>()
                    oldSnapshot.documents.forEach { oldDoc ->
                        try {
                            val data = oldDoc.data ?: return@forEach
                            val songId = data["songId"] as? String ?: oldDoc.id
                            val title = data["title"] as? String
                            // Legacy entries without a source are stored and returned as
                            // "youtube".
                            val source = data["source"] as? String ?: "youtube"
                            
                            // Add to new collection
                            val newDocRef = firestore
                                .collection("users")
                                .document(userId)
                                .collection("liked_songs")
                                .document(songId)
                            
                            // The new document gets songId, source, title when present, and a
                            // fresh addedAt. It does not get the legacy thumbnailUrl, which
                            // appears only in the returned metadata. Merge keeps any other fields
                            // already on a liked_songs document with the same ID.
                            batch.set(newDocRef, hashMapOf<String, Any>(
                                "songId" to songId,
                                "addedAt" to Timestamp.now()
                            ).apply {
                                title?.let { put("title", it) }
                                put("source", source)
                            }, SetOptions.merge())
                            
                            // addedAt here is the device clock at migration time, not any date
                            // stored in the legacy document.
                            likedSongs.add(LikedSongMetadata(
                                songId = songId,
                                title = title,
                                thumbnailUrl = data["thumbnailUrl"] as? String,
                                source = source,
                                addedAt = System.currentTimeMillis()
                            ))
                            migratedRefs.add(oldDoc.reference)
                        } catch (e: Exception) {
                            Timber.tag("FirestoreLikesService").e(e, "Failed to migrate song: ${oldDoc.id}")
                        }
                    }
                    
                    // Commit migration batch
                    if (oldSnapshot.documents.isNotEmpty()) {
                        // Commits only when legacy documents exist. The logged count is every
                        // legacy document read, including any skipped for null data or errors.
                        batch.commit().await()
                        Timber.tag("FirestoreLikesService").d("✅ Migrated ${oldSnapshot.documents.size} songs from 'likes' to 'liked_songs'")
                        // Remove migrated legacy entries so they are not migrated again later
                        val cleanup = firestore.batch()
                        // Deletion runs only after the copy commit succeeds, so a failed copy
                        // leaves the legacy data intact. If this cleanup fails after a successful
                        // copy, the next read finds liked_songs non-empty and does not migrate
                        // again.
                        migratedRefs.forEach { cleanup.delete(it) }
                        cleanup.commit().await()
                    }
                } catch (e: Exception) {
                    Timber.tag("FirestoreLikesService").e(e, "Failed to read old 'likes' collection (may not exist)")
                }
            }
            
            Timber.tag("FirestoreLikesService").d("✅ Retrieved ${likedSongs.size} liked songs from Firestore for user: $userId")
            if (likedSongs.isNotEmpty()) {
                // Log at most the first 10 IDs
                val songIds = likedSongs.take(10).map { it.songId }
                // Logs at most ten IDs. For example, 12 songs log the first ten IDs followed by
                // "...".
                Timber.tag("FirestoreLikesService").d("📋 Song IDs: ${songIds.joinToString()}${if (likedSongs.size > 10) "..." else ""}")
            }
            Result.success(likedSongs)
        } catch (e: Exception) {
            Timber.tag("FirestoreLikesService").e(e, "❌ Failed to get liked songs from Firestore: ${e.message}")
            Result.failure(e)
        }
    }
    
    /**
     * Get all liked song IDs for the user
     */
    suspend fun getAllLikedSongIds(userId: String): Result<List<String>> {
        // Result.map converts only a success into IDs; a failure passes through unchanged, and the
        // migration side effect still happens.
        return getAllLikedSongsWithMetadata(userId).map { songs -> songs.map { it.songId } }
    }
    
    /**
     * Check if a song is liked in Firestore
     */
    suspend fun isLiked(userId: String, songId: String): Result<Boolean> {
        // Liked means the document with this ID exists; its fields are not checked. Unlike the
        // write paths, this read does not call ensureUserDocument first.
        return try {
            val doc = firestore
                .collection("users")
                .document(userId)
                .collection("liked_songs")
                .document(songId)
                .get()
                .await()
            
            Result.success(doc.exists())
        } catch (e: Exception) {
            Timber.tag("FirestoreLikesService").e(e, "Failed to check if song is liked")
            Result.failure(e)
        }
    }
    
    /**
     * Like a song - add to Firestore
     */
    suspend fun likeSong(
        userId: String,
        songId: String,
        title: String? = null,
        thumbnailUrl: String? = null,
        source: String? = null
    ): Result<Unit> {
        return try {
            val path = "users/$userId/liked_songs/$songId"
            Timber.tag("FirestoreLikesService").d("🔥 Firestore WRITE: $path")
            
            // Ensure user document exists
            FirestoreAutoInitService.ensureUserDocument(userId).getOrThrow()
            
            // Optional fields are added only when non-null, so under merge a null argument leaves
            // a stored value in place. addedAt, however, is replaced on every like.
            val likeData = hashMapOf<String, Any>(
                "songId" to songId,
                "addedAt" to Timestamp.now()
            ).apply {
                title?.let { put("title", it) }
                thumbnailUrl?.let { put("thumbnailUrl", it) }
                source?.let { put("source", it) }
            }
            
            val docRef = firestore
                .collection("users")
                .document(userId)
                .collection("liked_songs")
                .document(songId)
            
            // With SetOptions.merge(), fields not in likeData, such as a thumbnail saved by an
            // earlier like, survive this write.
            docRef.set(likeData, SetOptions.merge()).await()
            
            Timber.tag("FirestoreLikesService").d("✅ SUCCESS: Liked song written to Firestore: $path")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("FirestoreLikesService").e(e, "❌ FAILED: Could not write like to Firestore: users/$userId/liked_songs/$songId")
            Result.failure(e)
        }
    }
    
    /**
     * Unlike a song - remove from Firestore
     */
    suspend fun unlikeSong(userId: String, songId: String): Result<Unit> {
        return try {
            val path = "users/$userId/liked_songs/$songId"
            Timber.tag("FirestoreLikesService").d("🔥 Firestore DELETE: $path")
            
            // Deleting a document that does not exist still completes successfully in Firestore,
            // so unliking twice returns success both times.
            firestore
                .collection("users")
                .document(userId)
                .collection("liked_songs")
                .document(songId)
                .delete()
                .await()
            
            Timber.tag("FirestoreLikesService").d("✅ SUCCESS: Unlike written to Firestore: $path")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("FirestoreLikesService").e(e, "❌ FAILED: Could not remove like from Firestore: users/$userId/liked_songs/$songId")
            Result.failure(e)
        }
    }
    
    /**
     * Get all Firestore liked song IDs for syncing to local storage
     */
    suspend fun syncAllToLocal(userId: String): Result<List<String>> {
        // Returns the same list as getAllLikedSongIds, including any legacy migration that read
        // performs.
        return getAllLikedSongIds(userId)
    }
    
    /**
     * Sync local liked songs to Firestore
     */
    suspend fun syncLocalToFirestore(userId: String, songIds: List<String>): Result<Int> {
        return try {
            // Ensure user document exists
            FirestoreAutoInitService.ensureUserDocument(userId).getOrThrow()
            
            var count = 0
            // Every ID goes into one batch, so all writes commit together or none do. An empty
            // list commits an empty batch and returns 0.
            val batch = firestore.batch()
            
            songIds.forEach { songId ->
                val docRef = firestore
                    .collection("users")
                    .document(userId)
                    .collection("liked_songs")
                    .document(songId)
                
                // Only songId and addedAt are written. Merge keeps any title or thumbnail already
                // stored, but resets addedAt for songs already present.
                batch.set(docRef, hashMapOf(
                    "songId" to songId,  // Include songId field
                    "addedAt" to Timestamp.now()
                ), SetOptions.merge())
                // count always ends equal to songIds.size. Duplicate IDs are counted twice but
                // write the same document.
                count++
            }
            
            batch.commit().await()
            Timber.tag("FirestoreLikesService").d("🔥 Firestore WRITE: Synced $count liked songs to Firestore")
            Result.success(count)
        } catch (e: Exception) {
            Timber.tag("FirestoreLikesService").e(e, "Failed to sync local likes to Firestore")
            Result.failure(e)
        }
    }
}
