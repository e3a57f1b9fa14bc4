/*
 * Keeps a user's liked songs in step across three stores: a local likes table, the liked flag on
 * the main song table, and the Supabase likes service. Firestore is only read for a one-time
 * migration. Like and unlike calls change both local stores first and return at once. The Supabase
 * write then runs in a detached IO coroutine, and its failure is only logged. The shared
 * pendingUnlikes set and each row's isSynced flag carry state from those writes to
 * syncFromSupabase and syncUnsyncedToSupabase, which later resend what the server has not
 * confirmed and merge the remote list back into both local stores.
 */
package com.jalvedex.android.sync.repository

import com.jalvedex.android.sync.UserSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class LikesRepository(
    private val localLikesDao: com.jalvedex.android.sync.local.LocalUserLikesDao,
    private val firestoreLikesService: com.jalvedex.android.sync.firestore.FirestoreLikesService,
    private val supabaseLikesService: com.jalvedex.android.sync.supabase.SupabaseLikesService,
    private val database: com.jalvedex.android.db.MusicDatabase
) {
    /**
     * A getter rather than a stored tree, because a Timber tag applies only to the next log call,
     * so every use re-applies it.
     */
    private val log: Timber.Tree get() = Timber.tag("LikesRepository")
    
    /**
     * Set and cleared only by the bootstrap sync in getAllLikedSongIds, so repeated subscriptions
     * while it runs do not start more syncs.
     */
    @Volatile
    private var syncInProgress = false

    /** Unlikes not yet confirmed by Supabase: a sync sends them again and does not bring them back. */
    private val pendingUnlikes: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    
    /**
     * Returns the local flow at once. When a signed-in user has an empty local table, a background
     * sync from Supabase fills it, and the flow then emits the new ids.
     */
    fun getAllLikedSongIds(): kotlinx.coroutines.flow.Flow<List<String>> {
        
        if (UserSessionManager.isSignedIn() && !syncInProgress) {
            val userId = UserSessionManager.getCurrentUserId()
            if (userId != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val currentCount = localLikesDao.getLikedSongIds().size
                        // The sync runs only for an empty table, so a user who already has local
                        // likes never triggers a full pull here.
                        if (currentCount == 0) {
                            syncInProgress = true
                            log.d("📥 Room empty for logged-in user - syncing from Supabase...")
                            val result = syncFromSupabase()
                            result.onSuccess { syncedCount ->
                                log.d("✅ Synced $syncedCount likes from Supabase to Room")
                            }.onFailure { exception ->
                                log.e(exception, "❌ Failed to sync likes from Supabase")
                            }
                            // Cleared after both success and failure, so a later subscription can
                            // retry the bootstrap.
                            syncInProgress = false
                        }
                    } catch (e: Exception) {
                        log.e(e, "Error checking local likes count")
                        syncInProgress = false
                    }
                }
            }
        }
        
        // Emits only song ids. Ordering and duplicates follow whatever observeLikes produces.
        return localLikesDao.observeLikes().map { likes -> likes.map { it.songId } }
    }
    
    /**
     * Optimistic like: the local row and the main-table flag change first, and the result is
     * success even if the later Supabase write fails. Failure is returned only when a local step
     * throws.
     */
    suspend fun likeSong(songId: String, title: String? = null, thumbnailUrl: String? = null, songSource: String? = null): Result<Unit> {
        try {
            val timestamp = System.currentTimeMillis()
            log.d("🔥 likeSong called (OPTIMISTIC) - songId: $songId")
            
            var resolvedTitle = title
            var resolvedThumbnailUrl = thumbnailUrl
            var resolvedSongSource = songSource
            
            
            // The main song table fills in only whichever of title or thumbnail was not supplied,
            // because ?: keeps any value the caller passed.
            if (title == null || thumbnailUrl == null) {
                val songWithArtists = database.songById(songId)
                resolvedTitle = resolvedTitle ?: songWithArtists?.song?.title
                resolvedThumbnailUrl = resolvedThumbnailUrl ?: songWithArtists?.song?.thumbnailUrl
            }
            
            // The source comes from the id prefix when not given. For example, "saavn:123" gives
            // "jiosaavn", "spotify:abc" gives "spotify", and a bare id gives "youtube".
            if (resolvedSongSource == null) {
                resolvedSongSource = when {
                    songId.startsWith("saavn:") -> "jiosaavn"
                    songId.startsWith("spotify:") -> "spotify"
                    else -> "youtube" // Default or unknown
                }
            }
            
            
            // isSynced = false protects this row: syncFromSupabase removes only rows marked
            // synced, so a like the server has not yet stored survives a sync.
            localLikesDao.insert(
                com.jalvedex.android.sync.local.UserLikedSongEntity(
                    songId = songId,
                    syncedAt = timestamp,
                    isSynced = false
                )
            )
            // A re-like cancels any unconfirmed unlike, so a later sync neither filters this song
            // out of the remote list nor sends the unlike again.
            pendingUnlikes.remove(songId)
            
            
            updateMainSongLikedState(songId, true)
            
            
            if (UserSessionManager.isSignedIn()) {
                val userId = UserSessionManager.getCurrentUserId()
                if (userId != null) {
                    // Fire-and-forget in a new scope that is not tied to the caller. The caller's
                    // result never reflects this write.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val result = supabaseLikesService.likeSong(
                                userId = userId,
                                songId = songId,
                                title = resolvedTitle,
                                thumbnailUrl = resolvedThumbnailUrl,
                                source = resolvedSongSource
                            )
                            
                            result.onSuccess {
                                // Runs only once the server confirms the like; until then the row
                                // keeps the sync state set at insert.
                                localLikesDao.clearLikeSyncState(songId)
                                log.d("✅ Background sync success for like: $songId")
                            }.onFailure {
                                log.w("⚠️ Background sync FAILED for like: $songId (will retry later)")
                            }
                        } catch (e: Exception) {
                            log.e(e, "❌ Error in background like sync")
                        }
                    }
                }
            }
            
            return Result.success(Unit)
        } catch (e: Exception) {
            log.e(e, "❌ Exception in optimistic likeSong: $songId")
            return Result.failure(e)
        }
    }
    
    /**
     * Copies every Firestore like of the current user into Supabase in one addLikes call. It reads
     * nothing from or writes nothing to the local stores.
     */
    suspend fun migrateFirestoreToSupabase(): Result<Unit> {
        val userId = UserSessionManager.getCurrentUserId()
        if (userId == null) {
            return Result.failure(IllegalStateException("Not logged in"))
        }
        
        return try {
            log.d("🚀 Starting LIKES migration from Firestore to Supabase for user: $userId")
            
            
            val firestoreLikes = firestoreLikesService.getAllLikedSongsWithMetadata(userId).getOrThrow()
            log.d("📋 Found ${firestoreLikes.size} liked songs in Firestore to migrate")
            
            // An empty Firestore list skips the Supabase call and still reports success.
            if (firestoreLikes.isNotEmpty()) {
                
                val supabaseLikes = firestoreLikes.map { metadata ->
                    com.jalvedex.android.sync.supabase.SupabaseLike(
                        userId = userId,
                        songId = metadata.songId,
                        title = metadata.title,
                        source = metadata.source,
                        thumbnailUrl = metadata.thumbnailUrl
                    )
                }
                
                
                val upsertResult = supabaseLikesService.addLikes(supabaseLikes)
                // Rethrowing inside onFailure sends the error to the catch below, which turns it
                // into Result.failure.
                upsertResult.onFailure { e -> throw e }
            }
            
            log.d("✅ Likes migration completed successfully")
            Result.success(Unit)
        } catch (e: Exception) {
            log.e(e, "❌ Likes migration failed")
            Result.failure(e)
        }
    }
    
    /**
     * Two-way merge. It first pushes local state, then reads the remote likes, then adds and
     * removes local rows, and then marks songs liked in the main table. It returns how many remote
     * likes remained after pending unlikes were dropped.
     */
    suspend fun syncFromSupabase(): Result<Int> {
        val isLoggedIn = UserSessionManager.isSignedIn()
        val userId = UserSessionManager.getCurrentUserId()
        
        log.d("🔍 syncFromSupabase called - isLoggedIn: $isLoggedIn, userId: $userId")
        
        
        // Signed out is not an error: it reports zero synced likes.
        if (!isLoggedIn) {
            log.d("ℹ️ User not logged in to Firebase Auth, skipping Supabase sync")
            return Result.success(0)
        }
        
        if (userId == null) {
            log.e("❌ User ID is null even though user is logged in!")
            return Result.failure(IllegalStateException("User ID is null"))
        }
        
        return try {
            log.d("📥 Starting sync from Supabase for user: $userId")
            
            // Push pending local likes before reading the remote state
            syncUnsyncedToSupabase()
            
            
            // The return inside getOrElse leaves the whole function with the fetch error. Songs
            // with an unconfirmed unlike are dropped here so the merge does not bring them back.
            val supabaseLikes = supabaseLikesService.getAllLikedSongs(userId)
                .getOrElse { return Result.failure(it) }.filter { it.songId !in pendingUnlikes }
            
            val supabaseSongIds = supabaseLikes.map { it.songId }
            val localSongIds = localLikesDao.getLikedSongIds().toSet()
            val now = System.currentTimeMillis()
            
            // Likes present remotely but missing locally
            val toAdd = supabaseSongIds.filter { it !in localSongIds }
            // New local rows are marked synced, since they came from the server.
            if (toAdd.isNotEmpty()) {
                log.d("➕ Adding ${toAdd.size} new likes from Supabase to local DB")
                localLikesDao.insertAll(toAdd.map {
                    com.jalvedex.android.sync.local.UserLikedSongEntity(it, now, isSynced = true)
                })
            }
            
            // Local likes missing remotely; only the ones already synced are removed
            val toRemoveLocally = localSongIds
                .filter { it !in supabaseSongIds }
            // Example: remote {a, b} and local {b, c}. This adds a. It removes c only if c's row
            // is synced; an unsynced c stays local.
            if (toRemoveLocally.isNotEmpty()) {
                // Only ids whose local row is marked synced are removed. The rest stay local even
                // though the server lacks them.
                val syncedRemovals = localLikesDao.getAllLikes()
                    .filter { it.isSynced && it.songId in toRemoveLocally }
                    .map { it.songId }
                if (syncedRemovals.isNotEmpty()) {
                    log.d("🗑️ Removing ${syncedRemovals.size} likes locally that are missing from Supabase (and were synced)")
                    syncedRemovals.forEach { likedSongId ->
                        localLikesDao.removeLike(likedSongId)
                        database.songById(likedSongId)?.let { song ->
                            if (song.song.liked) {
                                // toggleLike is applied only when the song is liked, so the flag
                                // always ends up false.
                                database.query { update(song.song.toggleLike()) }
                            }
                        }
                    }
                }
            }
            
            // Every remote like is in sync locally now
            supabaseSongIds.forEach { localLikesDao.clearLikeSyncState(it) }
            
            
            
            log.d("Updating main song table with ${supabaseLikes.size} liked songs...")
            var songsUpdated = 0
            var songsCreatedFromMetadata = 0
            var songsAddedToLibrary = 0
            
            
            // One transaction for all main-table writes. likedDate is set to the current time in
            // UTC, not the time of the remote like.
            database.transaction {
                for (supabaseLike in supabaseLikes) {
                    val existingSong = database.songById(supabaseLike.songId)
                    val timestamp = System.currentTimeMillis()
                    if (existingSong != null) {
                        
                        if (existingSong.song.liked != true) {
                            database.update(existingSong.song.copy(
                                liked = true, 
                                likedDate = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(timestamp), java.time.ZoneOffset.UTC)
                            ))
                            songsUpdated++
                        }
                    } else {
                        
                        // A song missing from the main table is created from the like's metadata.
                        // When the remote title is null, the title "Loading..." is stored.
                        val songEntity = com.jalvedex.android.db.entities.SongEntity(
                            id = supabaseLike.songId,
                            title = supabaseLike.title ?: "Loading...",
                            thumbnailUrl = supabaseLike.thumbnailUrl,
                            liked = true,
                            likedDate = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(timestamp), java.time.ZoneOffset.UTC)
                        )
                        database.insert(songEntity)
                        
                        songsCreatedFromMetadata++
                        songsAddedToLibrary++
                    }
                }
            }
            
            log.d("✅ Synced ${supabaseLikes.size} liked songs from Supabase:")
            log.d("   - Updated in song table: $songsUpdated")
            log.d("   - Created from metadata: $songsCreatedFromMetadata")
            log.d("   - Local removals (sync parity): ${toRemoveLocally.size}")
            Result.success(supabaseLikes.size)
        } catch (e: Exception) {
            log.e(e, "Failed to sync from Supabase")
            Result.failure(e)
        }
    }
    
    /**
     * Resends pending unlikes, then sends every row of the local likes table as a like, whether or
     * not it is marked synced. It returns how many likes the server accepted.
     */
    suspend fun syncUnsyncedToSupabase(): Result<Int> {
        if (!UserSessionManager.isSignedIn()) {
            log.d("syncUnsyncedToSupabase: User not logged in, skipping")
            return Result.success(0)
        }
        
        return try {
            val userId = UserSessionManager.getCurrentUserId()
                ?: return Result.failure(IllegalStateException("User ID is null"))
            
            log.d("Syncing unsynced likes to Supabase...")
            
            // Pending unlikes go first; each one the server confirms stops being pending.
            pendingUnlikes.toList().forEach { if (supabaseLikesService.unlikeSong(userId, it).isSuccess) pendingUnlikes.remove(it) }
            
            val unsyncedLikes = localLikesDao.getAllLikes()
                
            // An empty table returns zero without uploading any like.
            if (unsyncedLikes.isEmpty()) {
                log.d("No unsynced likes to upload")
                return Result.success(0)
            }
            
            var syncedCount = 0
            
            for (unsyncedLike in unsyncedLikes) {
                val songId = unsyncedLike.songId
                // Title and thumbnail come from the main song table and are null when the song is
                // absent there.
                val song = database.songById(songId)
                val title = song?.song?.title
                val thumbnailUrl = song?.song?.thumbnailUrl
                val source = when {
                    songId.startsWith("saavn:") -> "jiosaavn"
                    else -> "youtube"
                }
                
                
                val result = supabaseLikesService.likeSong(
                    userId = userId,
                    songId = songId,
                    title = title,
                    thumbnailUrl = thumbnailUrl,
                    source = source
                )
                
                // A failed upload is neither counted nor logged. The loop goes on to the next
                // like.
                result.onSuccess {
                    
                    localLikesDao.clearLikeSyncState(songId)
                    syncedCount++
                }
            }
            
            log.d("Synced $syncedCount unsynced likes to Supabase")
            Result.success(syncedCount)
        } catch (e: Exception) {
            log.e(e, "Failed to sync unsynced likes to Supabase")
            Result.failure(e)
        }
    }
    
    /**
     * Decides from the local likes table alone. On success it returns the new state: true after a
     * like, false after an unlike.
     */
    suspend fun toggleLike(songId: String): Result<Boolean> {
        return try {
            val isCurrentlyLiked = localLikesDao.isLiked(songId)

            val result = if (isCurrentlyLiked) {
                unlikeSong(songId)
            } else {
                
                likeSong(songId)
            }

            result.map { !isCurrentlyLiked }
        } catch (e: Exception) {
            log.e(e, "Failed to toggle like: $songId")
            Result.failure(e)
        }
    }
    
    
    /**
     * Optimistic unlike: both local stores change first. Success is returned whether or not
     * Supabase later confirms.
     */
    suspend fun unlikeSong(songId: String): Result<Unit> {
        try {
            log.d("🔥 unlikeSong called (OPTIMISTIC) - songId: $songId")
            
            // The row is deleted outright; a signed-in unlike stays in pendingUnlikes until Supabase confirms it.
            localLikesDao.removeLike(songId)
            
            
            updateMainSongLikedState(songId, false)
            
            
            // When signed out, nothing is queued, so the unlike exists only locally.
            if (UserSessionManager.isSignedIn()) {
                val userId = UserSessionManager.getCurrentUserId()
                if (userId != null) {
                    // Added before the launch, so a sync that starts in between already sees this
                    // unlike as pending.
                    pendingUnlikes.add(songId)
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val result = supabaseLikesService.unlikeSong(userId, songId)
                            result.onSuccess {
                                pendingUnlikes.remove(songId)
                                log.d("✅ Background sync success for unlike: $songId")
                            }.onFailure {
                                log.w("⚠️ Background sync FAILED for unlike: $songId")
                            }
                        } catch (e: Exception) {
                            log.e(e, "❌ Error in background unlike sync")
                        }
                    }
                }
            }
            
            return Result.success(Unit)
        } catch (e: Exception) {
            log.e(e, "❌ Exception in optimistic unlikeSong: $songId")
            return Result.failure(e)
        }
    }
    
    
    /**
     * Wipes the local likes table, the pending set and the main database's library and like state.
     * All errors are logged and swallowed, and the caller gets nothing back.
     */
    suspend fun clearUserData() {
        try {
            log.d("🧹 Starting to clear all user liked songs data...")
            
            
            val count = localLikesDao.getLikedSongIds().size
            localLikesDao.deleteAll()
            pendingUnlikes.clear()
            
            log.d("Cleared $count songs from sync cache")
            
            
            // A separate try, so a failure in the main database does not undo or hide the clearing
            // above.
            try {
                database.transaction {
                    clearLibraryAndLikes()
                }
                log.d("✅ Cleared all songs from library/liked status in main DB")
            } catch (e: Exception) {
                log.w(e, "⚠️ Error clearing songs from main database")
            }
            
            log.i("✅ Cleared all user liked songs from local storage and main database")
        } catch (e: Exception) {
            log.e(e, "❌ Failed to clear user liked songs")
        }
    }
    
    /**
     * Writes only when the stored flag differs, and does nothing for a song missing from the main
     * table. Errors are logged, not thrown, so like and unlike still report success. likedDate is
     * left unchanged.
     */
    private fun updateMainSongLikedState(songId: String, liked: Boolean) {
        try {
            val song = database.songById(songId)
            if (song != null && song.song.liked != liked) {
                database.query { update(song.song.copy(liked = liked)) }
                log.d("✅ Updated main song table for $songId: liked=$liked")
            }
        } catch (e: Exception) {
            log.w(e, "Failed to update main song table for $songId")
        }
    }
}
