/*
 * Mirrors a user's playlists and their songs in Firestore, under
 * users/{userId}/playlists/{playlistId} with each song as a document in a songs subcollection
 * keyed by its song id. Write methods turn local playlist data into merge-sets, batches or field
 * updates. Read methods turn the documents back into UserPlaylistEntity or FirestorePlaylistSong
 * values, filling in defaults for missing or differently typed fields. Every method suspends on
 * the Firestore task and returns a Result, so errors reach the caller as failures rather than
 * exceptions. createPlaylist and getAllPlaylists first make sure the parent user document exists
 * through FirestoreAutoInitService.
 */
package com.jalvedex.android.sync.firestore

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.jalvedex.android.sync.local.UserPlaylistEntity
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Holds no per-user state: the user id is passed to every method and only selects the document
 * path, so one instance can serve any user.
 */
class FirestorePlaylistService {
    /**
     * Shared by all methods; each one builds its document reference from this default Firestore
     * instance.
     */
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()

    /**
     * Add a song to the user's playlist in Firestore.
     * Collection path: users/{userId}/playlists/{playlistId}/songs/{songId}
     */
    suspend fun addSongToPlaylist(
        userId: String,
        playlistId: String,
        songId: String,
        order: Int,
        title: String? = null,
    ): Result<Unit> {
        // Assigned inside the try, so the catch block rebuilds the path text itself rather than
        // reading this variable.
        var docPath = ""
        return try {
            docPath = "users/$userId/playlists/$playlistId/songs/$songId"
            // Timber's tag applies only to the next log call, which is why it is set again before
            // every log line in this class.
            Timber.tag("FirestorePlaylistService")
            Timber.d("🔥 Firestore WRITE: $docPath")
            // Written with merge, so fields left out of this map keep their stored values; calling
            // again for the same song overwrites order and addedAt.
            val data = mutableMapOf<String, Any>(
                "songId" to songId,
                "order" to order,
                "addedAt" to Timestamp.now(),
            )
            // A null title adds no key, so a title already stored on the song document survives
            // the merge.
            title?.let { data["title"] = it }

            firestore.collection("users").document(userId).collection("playlists")
                .document(playlistId).collection("songs").document(songId)
                .set(data, SetOptions.merge()).await()
            Timber.tag("FirestorePlaylistService")
            Timber.d("✅ SUCCESS: Song added to playlist in Firestore: $docPath")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "❌ FAILED: Could not add song to playlist in Firestore: users/$userId/playlists/$playlistId/songs/$songId")
            Result.failure(e)
        }
    }

    /**
     * Add multiple songs to playlist in batches of up to 500 writes.
     */
    suspend fun addSongsToPlaylist(
        userId: String,
        playlistId: String,
        songs: List<FirestorePlaylistSong>,
    ): Result<Unit> {
        return try {
            Timber.tag("FirestorePlaylistService")
            Timber.d("🔥 Firestore BATCH WRITE: Adding ${songs.size} songs to users/$userId/playlists/$playlistId")
            // Each chunk of up to 500 songs gets its own batch, committed one after another; 1200
            // songs give batches of 500, 500 and 200. If a later commit fails, earlier chunks stay
            // written and the whole call still returns failure. An empty list commits nothing and
            // succeeds.
            songs.chunked(500).forEach { chunk ->
                val batch = firestore.batch()
                chunk.forEach { song ->
                    val docRef = firestore.collection("users").document(userId)
                        .collection("playlists").document(playlistId)
                        .collection("songs").document(song.songId)
                    val data = mutableMapOf<String, Any>(
                        "songId" to song.songId,
                        "order" to song.order,
                        "addedAt" to Timestamp.now(),
                    )
                    // A null title adds no key here either, so an existing stored title is kept by
                    // the merge.
                    song.title?.let { data["title"] = it }
                    batch.set(docRef, data, SetOptions.merge())
                }
                batch.commit().await()
            }
            Timber.tag("FirestorePlaylistService")
            Timber.d("✅ SUCCESS: ${songs.size} songs added to playlist in Firestore")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "❌ FAILED: Could not batch add songs to playlist in Firestore")
            Result.failure(e)
        }
    }

    /**
     * Create or update a playlist document in Firestore.
     * Collection path: users/{userId}/playlists/{playlistId}
     */
    suspend fun createPlaylist(userId: String, playlist: UserPlaylistEntity): Result<Unit> {
        var docPath = ""
        return try {
            docPath = "users/$userId/playlists/${playlist.playlistId}"
            Timber.tag("FirestorePlaylistService")
            Timber.d("🔥 Firestore WRITE: $docPath")
            // getOrThrow turns a failed user-document setup into an exception, so the catch
            // returns that failure and the playlist is never written.
            FirestoreAutoInitService.ensureUserDocument(userId).getOrThrow()

            // Because the set merges, calling this for a playlist that already exists keeps its
            // songs and other fields but resets createdAt to now and overwrites the name.
            val data = mapOf(
                "name" to playlist.name,
                "createdAt" to Timestamp.now(),
            )

            firestore
                .collection("users")
                .document(userId)
                .collection("playlists")
                .document(playlist.playlistId)
                .set(data, SetOptions.merge())
                .await()
            Timber.tag("FirestorePlaylistService")
            Timber.d("✅ SUCCESS: Playlist written to Firestore: $docPath")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "❌ FAILED: Could not write playlist to Firestore: users/$userId/playlists/${playlist.playlistId}")
            Result.failure(e)
        }
    }

    /**
     * Delete a playlist from Firestore.
     */
    suspend fun deletePlaylist(userId: String, playlistId: String): Result<Unit> {
        return try {
            val docPath = "users/$userId/playlists/$playlistId"
            Timber.tag("FirestorePlaylistService")
            Timber.d("🔥 Firestore DELETE: $docPath")

            // Delete all songs in the playlist
            val songs = firestore.collection("users").document(userId)
                .collection("playlists").document(playlistId)
                .collection("songs")
                .get()
                .await()

            // The song deletes and the playlist delete go into one batch, so they are committed
            // together or not at all.
            val batch = firestore.batch()
            songs.documents.forEach { doc ->
                batch.delete(doc.reference)
            }

            // Delete the playlist document
            val playlistRef = firestore.collection("users").document(userId)
                .collection("playlists").document(playlistId)
            // Deleting the parent document does not remove its subcollection in Firestore, which
            // is why each song document is deleted above.
            batch.delete(playlistRef)

            batch.commit().await()
            Timber.tag("FirestorePlaylistService")
            Timber.d("✅ SUCCESS: Playlist deleted from Firestore: $docPath")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "❌ FAILED: Could not delete playlist from Firestore: users/$userId/playlists/$playlistId")
            Result.failure(e)
        }
    }

    /**
     * Set the songs for a playlist (replacing all existing songs).
     */
    suspend fun setPlaylistSongs(
        userId: String,
        playlistId: String,
        songIds: List<String>,
    ): Result<Unit> {
        return try {
            // First, get existing songs and delete them
            val existingSongs = firestore.collection("users").document(userId)
                .collection("playlists").document(playlistId)
                .collection("songs")
                .get()
                .await()

            // The deletes and the new sets share one batch, and batched writes apply in order, so
            // a song id present both before and after ends up as a fresh document with its new
            // order.
            val batch = firestore.batch()

            // Delete all existing songs
            existingSongs.documents.forEach { doc ->
                batch.delete(doc.reference)
            }

            // Add new songs
            songIds.forEachIndexed { index, songId ->
                val songRef = firestore.collection("users").document(userId)
                    .collection("playlists").document(playlistId)
                    .collection("songs").document(songId)

                // addedAt is stored here as epoch millis (a Long), not a Timestamp;
                // getPlaylistSongs accepts either type.
                batch.set(
                    songRef,
                    mapOf(
                        "songId" to songId,
                        "order" to index,
                        "addedAt" to System.currentTimeMillis(),
                    ),
                    SetOptions.merge(),
                )
            }

            // Also update the playlist's updatedAt timestamp
            val playlistRef = firestore.collection("users").document(userId)
                .collection("playlists").document(playlistId)
            // A Firestore update fails when the document does not exist, so a missing playlist
            // document makes the whole batch fail, including the song changes.
            batch.update(playlistRef, "updatedAt", System.currentTimeMillis())

            batch.commit().await()
            Timber.tag("FirestorePlaylistService")
            Timber.d("Set ${songIds.size} songs in playlist $playlistId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "Failed to set playlist songs")
            Result.failure(e)
        }
    }

    /**
     * Get all playlists for a user from Firestore.
     */
    suspend fun getAllPlaylists(userId: String): Result<List<UserPlaylistEntity>> {
        return try {
            Timber.tag("FirestorePlaylistService")
            Timber.d("📥 Reading playlists from Firestore: users/$userId/playlists")

            // The user document is created if needed even on this read path; a failure there ends
            // the call as a failure.
            FirestoreAutoInitService.ensureUserDocument(userId).getOrThrow()

            val snapshot = firestore
                .collection("users")
                .document(userId)
                .collection("playlists")
                .get()
                .await()

            // Documents without data, or that throw while being mapped, are dropped one by one, so
            // one bad playlist does not fail the whole list.
            val playlists = snapshot.documents.mapNotNull { doc ->
                try {
                    val data = doc.data ?: return@mapNotNull null

                    // Handle createdAt (could be Long or Timestamp)
                    val createdAtMillis = when (val createdAt = data["createdAt"]) {
                        is Timestamp -> createdAt.toDate().time
                        is Long -> createdAt
                        else -> System.currentTimeMillis()
                    }

                    val name = data["name"] as? String ?: ""
                    // updatedAt is read only as a Long; any other stored type, or none, becomes
                    // the time of reading. Every returned entity is marked synced because it comes
                    // straight from Firestore.
                    val updatedAt = data["updatedAt"] as? Long ?: System.currentTimeMillis()

                    UserPlaylistEntity(
                        playlistId = doc.id,
                        name = name,
                        createdAt = createdAtMillis,
                        updatedAt = updatedAt,
                        isSynced = true,
                        userId = userId,
                    )
                } catch (e: Exception) {
                    Timber.tag("FirestorePlaylistService")
                    Timber.w(e, "Failed to parse playlist: ${doc.id}")
                    null
                }
            }

            Timber.tag("FirestorePlaylistService")
            Timber.d("✅ Retrieved ${playlists.size} playlists from Firestore for user: $userId")
            if (playlists.isNotEmpty()) {
                Timber.tag("FirestorePlaylistService")
                // Only the first five names are logged; with seven playlists the line shows five
                // names followed by "...".
                Timber.d("📋 Playlist names: ${playlists.take(5).map { it.name }.joinToString()}${if (playlists.size > 5) "..." else ""}")
            }
            Result.success(playlists)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "❌ Failed to get playlists from Firestore: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Get a specific playlist from Firestore.
     */
    suspend fun getPlaylist(userId: String, playlistId: String): Result<UserPlaylistEntity?> {
        return try {
            val doc = firestore
                .collection("users")
                .document(userId)
                .collection("playlists")
                .document(playlistId)
                .get()
                .await()

            // A missing playlist is a success holding null, so callers can tell "not found" apart
            // from a failed read.
            if (!doc.exists()) {
                return Result.success(null)
            }
            val data = doc.data ?: return Result.success(null)

            val name = data["name"] as? String ?: ""
            // A Timestamp or Long createdAt is read here. Any other stored type, or none, becomes
            // the time of reading.
            val createdAt = (data["createdAt"] as? Timestamp)?.toDate()?.time
                ?: data["createdAt"] as? Long ?: System.currentTimeMillis()
            // The same rule as getAllPlaylists applies: only a Long is accepted for updatedAt,
            // anything else is replaced by now.
            val updatedAt = data["updatedAt"] as? Long ?: System.currentTimeMillis()

            val playlist = UserPlaylistEntity(
                playlistId = doc.id,
                name = name,
                createdAt = createdAt,
                updatedAt = updatedAt,
                isSynced = true,
                userId = userId,
            )

            Result.success(playlist)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "Failed to get playlist")
            Result.failure(e)
        }
    }

    /**
     * Get all songs in a playlist from Firestore, sorted by order.
     */
    suspend fun getPlaylistSongs(userId: String, playlistId: String): Result<List<FirestorePlaylistSong>> {
        return try {
            val snapshots = firestore
                .collection("users")
                .document(userId)
                .collection("playlists")
                .document(playlistId)
                .collection("songs")
                .get()
                .await()

            // Integer fields come back from Firestore as Long, so the Long branch is tried first;
            // toInt keeps only the low 32 bits of very large values. Documents with neither field
            // sort as 0, before positive orders, and sortedBy is stable, so ties keep the
            // snapshot's order.
            val songs = snapshots.documents
                .sortedBy { doc ->
                    val data = doc.data
                    // "order" may be stored as Long or Int; older documents use "position"
                    (data?.get("order") as? Long)?.toInt()
                        ?: (data?.get("order") as? Int)
                        ?: (data?.get("position") as? Long)?.toInt()
                        ?: (data?.get("position") as? Int)
                        ?: 0
                }
                .map { doc ->
                    val songId = doc.data?.get("songId") as? String ?: doc.id
                    // The title is optional and stays null when missing or not a String.
                    val title = doc.data?.get("title") as? String
                    val data = doc.data
                    // The same fallback chain as the sort key, so each returned order matches the
                    // position the song was sorted by.
                    val order = (data?.get("order") as? Long)?.toInt()
                        ?: (data?.get("order") as? Int)
                        ?: (data?.get("position") as? Long)?.toInt()
                        ?: (data?.get("position") as? Int)
                        ?: 0
                    // Accepts both the Timestamp from addSongToPlaylist and the millis Long from
                    // setPlaylistSongs; any other value becomes null rather than the current time.
                    val addedAt: Long? = when (val at = data?.get("addedAt")) {
                        is com.google.firebase.Timestamp -> at.toDate().time
                        is Long -> at
                        else -> null
                    }
                    FirestorePlaylistSong(songId = songId, title = title, order = order, addedAt = addedAt)
                }

            Result.success(songs)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "Failed to get playlist songs")
            Result.failure(e)
        }
    }

    /**
     * Update playlist name in Firestore.
     */
    suspend fun updatePlaylistName(
        userId: String,
        playlistId: String,
        newName: String,
    ): Result<Unit> {
        return try {
            Timber.tag("FirestorePlaylistService")
            Timber.d("🔥 Updating playlist name in Firestore: users/$userId/playlists/$playlistId")
            val playlistRef = firestore.collection("users").document(userId)
                .collection("playlists").document(playlistId)

            // update, unlike set, fails when the playlist document is missing, so renaming never
            // creates a playlist. updatedAt is written as millis, the type the read methods
            // expect.
            playlistRef.update(mapOf("name" to newName, "updatedAt" to System.currentTimeMillis()))
                .await()

            Timber.tag("FirestorePlaylistService")
            Timber.d("✅ SUCCESS: Playlist name updated in Firestore: users/$userId/playlists/$playlistId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "❌ FAILED: Could not update playlist name in Firestore: users/$userId/playlists/$playlistId")
            Result.failure(e)
        }
    }

    /**
     * Remove a single song from a playlist in Firestore.
     */
    suspend fun removeSongFromPlaylist(
        userId: String,
        playlistId: String,
        songId: String,
    ): Result<Unit> {
        return try {
            val docPath = "users/$userId/playlists/$playlistId/songs/$songId"
            Timber.tag("FirestorePlaylistService")
            Timber.d("🔥 Firestore DELETE: $docPath")
            // Deleting a song document that does not exist still completes in Firestore, so this
            // returns success in that case too.
            firestore.collection("users").document(userId)
                .collection("playlists").document(playlistId)
                .collection("songs").document(songId)
                .delete()
                .await()
            Timber.tag("FirestorePlaylistService")
            Timber.d("✅ SUCCESS: Song removed from playlist in Firestore: $docPath")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag("FirestorePlaylistService")
            Timber.e(e, "❌ FAILED: Could not remove song from playlist in Firestore: users/$userId/playlists/$playlistId/songs/$songId")
            Result.failure(e)
        }
    }
}
