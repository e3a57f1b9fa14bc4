/*
 * Keeps a per-user list of cached song downloads in a local DAO and mirrors it to Supabase, with
 * guest users kept local only. For signed-in users, add and remove call Supabase first and change
 * the local table only after the remote call succeeds, so a remote failure leaves local rows
 * untouched. syncFromSupabase pulls the remote list into the DAO and creates missing song rows in
 * MusicDatabase, while syncUnsyncedToSupabase pushes local rows up. getAllCachedDownloadIds hands
 * back the DAO flow and may launch a background pull when the local table is empty. The volatile
 * isSyncing flag is the only state shared across these calls, marking that such a pull is running.
 */
package com.jalvedex.android.sync.repository

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao
import com.jalvedex.android.sync.local.UserCachedDownloadEntity
import com.jalvedex.android.sync.supabase.SupabaseCachedDownloadsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Depends on the signed-in state held by UserSessionManager, which every public method reads again
 * on each call rather than caching.
 */
class CachedDownloadsRepository(
    private val dao: LocalUserCachedDownloadsDao,
    private val supabaseService: SupabaseCachedDownloadsService,
    private val database: MusicDatabase
) {

    /**
     * Written from the IO coroutine in getAllCachedDownloadIds and read on the caller's thread, so
     * it is volatile for visibility; it is a plain flag, not a lock.
     */
    @Volatile
    private var isSyncing = false

    private val TAG = "CachedDownloadsRepository"

    /**
     * Resolves the song's title, thumbnail and source first, then branches on sign-in: guests get
     * a local row only, signed-in users get a remote write followed by a local row.
     */
    suspend fun addCachedDownload(songId: String): Result<Unit> {
        return try {
            val now = System.currentTimeMillis()
            Timber.tag(TAG).d("🔥 addCachedDownload called - songId: $songId")

            // Fetch song metadata from local database
            val song = database.songById(songId)?.song
            // Both values are null when the song has no row in MusicDatabase; the remote write
            // then sends "Unknown Title" and a null thumbnail.
            val songTitle = song?.title
            val songThumbnail = song?.thumbnailUrl
            // Source comes from the id prefix: "saavn:abc" gives "jiosaavn", "spotify:xyz" gives
            // "spotify", and any other id, such as a bare video id, gives "youtube". The same
            // mapping is repeated in syncUnsyncedToSupabase.
            val source = when {
                songId.startsWith("saavn:") -> "jiosaavn"
                songId.startsWith("spotify:") -> "spotify"
                else -> "youtube"
            }

            // Check if user is logged in
            if (!UserSessionManager.isSignedIn()) {
                // Guest mode - save to local only with sync metadata
                dao.insert(
                    UserCachedDownloadEntity(songId, now, isSynced = false, cachedAt = now)
                )
                // Guest rows carry isSynced = false, with syncedAt and cachedAt both set to the
                // same current time.
                Timber.tag(TAG).d("✅ Guest mode - Cached download added to local DB only: $songId")
                return Result.success(Unit)
            }

            val userId = UserSessionManager.getCurrentUserId()
            // Signed in but with no user id: returns a failure before anything is written locally
            // or remotely.
            if (userId == null) {
                return Result.failure(IllegalStateException("User ID is null - cannot add cached download"))
            }

            Timber.tag(TAG).d("✅ User logged in (uid: $userId) - writing to Supabase FIRST")

            // Pass song metadata to Supabase
            val supabaseResult = supabaseService.addCachedDownload(
                userId = userId,
                songId = songId,
                title = songTitle ?: "Unknown Title",
                source = source,
                thumbnailUrl = songThumbnail,
                timestamp = java.time.Instant.now().toString()
            )

            // On a remote failure nothing is stored locally, so the local list never shows an
            // entry that the account lacks.
            if (supabaseResult.isFailure) {
                val error = supabaseResult.exceptionOrNull() ?: Exception("Unknown Supabase error")
                Timber.tag(TAG).e(error, "❌ Supabase write FAILED for cached download: $songId")
                return Result.failure(error)
            }

            // 🟢 Only cache locally AFTER Supabase succeeds
            dao.insert(UserCachedDownloadEntity(songId, now, isSynced = true, cachedAt = now))
            Timber.tag(TAG).d("✅ Cached download added to Supabase and cached locally: $songId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Exception in addCachedDownload: $songId")
            Result.failure(e)
        }
    }

    /**
     * Returns dao.observeAll() at once; a pull launched here fills the table later and the flow
     * then emits the new rows. The launched scope is not tied to any lifecycle.
     */
    fun getAllCachedDownloadIds(): Flow<List<UserCachedDownloadEntity>> {
        // Return the Room Flow and auto-sync if empty for logged-in users
        if (UserSessionManager.isSignedIn() && !isSyncing && UserSessionManager.getCurrentUserId() != null) {
            // Auto-sync from Supabase if Room is empty
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Only an empty table triggers a pull: with 1 local row and 50 remote ones,
                    // nothing is fetched here.
                    val localCount = dao.getCachedSongIds().size
                    if (localCount == 0) {
                        // The flag is set inside the coroutine, after the count check, so the
                        // isSyncing test before launch only skips calls that arrive after this
                        // line has run.
                        isSyncing = true
                        Timber.tag(TAG).d("📥 Room empty for logged-in user - syncing from Supabase...")
                        val result = syncFromSupabase()
                        if (result.isFailure) {
                            Timber.tag(TAG).e(result.exceptionOrNull(), "❌ Failed to sync cached downloads from Supabase")
                        } else {
                            Timber.tag(TAG).d("✅ Synced ${result.getOrNull()} cached downloads from Supabase to Room")
                        }
                        // Cleared on the success and failure paths alike; the catch below clears
                        // it when an exception escapes.
                        isSyncing = false
                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "Error checking local cached downloads count")
                    isSyncing = false
                }
            }
        }
        return dao.observeAll()
    }

    /**
     * Mirrors addCachedDownload: guests delete locally, and signed-in users delete remotely first,
     * then locally.
     */
    suspend fun removeCachedDownload(songId: String): Result<Unit> {
        return try {
            Timber.tag(TAG).d("🗑️ removeCachedDownload called - songId: $songId")

            // 🛑 HANDLE GUEST MODE FIRST
            if (!UserSessionManager.isSignedIn()) {
                Timber.tag(TAG).d("👤 Guest mode - removing from local DB only: $songId")
                dao.removeCachedSong(songId)
                return Result.success(Unit)
            }

            // 🛑 FETCH USER ID ONLY FOR LOGGED-IN USERS
            val userId = UserSessionManager.getCurrentUserId()
            if (userId == null) {
                Timber.tag(TAG).w("❌ User ID is null - cannot remove from Supabase")
                return Result.failure(IllegalStateException("User ID is null"))
            }

            Timber.tag(TAG).d("🌐 User logged in (uid: $userId) - Attempting Supabase deletion FIRST")

            // 1️⃣ ATTEMPT DELETE FROM SUPABASE FIRST
            val supabaseResult = supabaseService.removeCachedDownload(userId, songId)
            // A failed remote delete keeps the local row, so the song stays listed and can be
            // removed again later.
            if (supabaseResult.isFailure) {
                val error = supabaseResult.exceptionOrNull() ?: Exception("Unknown Supabase error")
                Timber.tag(TAG).e(error, "❌ Supabase delete FAILED - aborting local deletion to maintain sync: $songId")
                return Result.failure(error)
            }

            // 2️⃣ ONLY DELETE LOCALLY *AFTER* SUPABASE SUCCEEDS
            Timber.tag(TAG).d("✅ Supabase deletion successful - now removing from local DB")
            dao.removeCachedSong(songId)
            Timber.tag(TAG).i("✅ Cached download permanently removed: $songId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Critical exception in removeCachedDownload: $songId")
            Result.failure(e)
        }
    }

    /**
     * Returns the number of remote items, not the number newly added; a signed-out user gets
     * success(0) with no network call.
     */
    suspend fun syncFromSupabase(): Result<Int> {
        val isLoggedIn = UserSessionManager.isSignedIn()
        val userId = UserSessionManager.getCurrentUserId()

        Timber.tag(TAG).d("🔍 syncFromSupabase called - isLoggedIn: $isLoggedIn, userId: $userId")

        if (!isLoggedIn) {
            Timber.tag(TAG).d("📥 Sync skipped: User not logged in")
            return Result.success(0)
        }

        if (userId == null) {
            Timber.tag(TAG).w("❌ Sync failed: User ID is null despite being logged in")
            return Result.failure(IllegalStateException("User ID is null"))
        }

        return try {
            Timber.tag(TAG).d("📥 Starting sync from Supabase for user: $userId")

            // Fetch with metadata
            val supabaseResult = supabaseService.getAllCachedDownloads(userId)
            if (supabaseResult.isFailure) {
                // The non-null assertion holds because a failed Result always carries its
                // exception.
                val error = supabaseResult.exceptionOrNull()!!
                Timber.tag(TAG).e(error, "❌ Failed to fetch from Supabase")
                return Result.failure(error)
            }

            val songDtos = supabaseResult.getOrThrow()
            val supabaseSongIds = songDtos.map { it.songId }

            Timber.tag(TAG).d("📥 Fetched ${supabaseSongIds.size} items from Supabase")

            // Get current local songs
            val localSongIds = dao.getCachedSongIds().toSet()

            // Find songs to add locally
            val songsToAddLocally = supabaseSongIds.filter { it !in localSongIds }

            if (songsToAddLocally.isNotEmpty()) {
                Timber.tag(TAG).d("📥 Adding ${songsToAddLocally.size} new downloads to local repository")

                val now = System.currentTimeMillis()
                val songsToInsert = songsToAddLocally.map { songId ->
                    UserCachedDownloadEntity(
                        songId = songId,
                        syncedAt = now,
                        isSynced = true,
                        cachedAt = now
                    )
                }

                // After the inserts, clearSyncState runs for every remote id, including the ones
                // just inserted.
                dao.insertAll(songsToInsert)
            }

            // Clear the sync state of every song that exists in Supabase
            supabaseSongIds.forEach { songId ->
                dao.clearSyncState(songId)
            }

            // ------------------------------------------------
            // 🔥 CREATE ACTUAL SONG ENTRIES IN MUSIC DATABASE
            // ------------------------------------------------
            val createdSongsCount = IntArray(1)
            // One-element arrays act as mutable counters that the transaction lambda can
            // increment; they only feed the log lines below.
            val existingSongsCount = IntArray(1)

            Timber.tag(TAG).d("Creating song entries from Supabase metadata...")

            // Process each song from Supabase
            database.transaction {
                // A song row is created only when songById finds none, using the remote id, title
                // (or "Unknown Title") and thumbnail; existing rows are left as they are, so
                // remote metadata never overwrites local data.
                songDtos.forEach { dto ->
                    // Check if song already exists in database
                    val existingSong = database.songById(dto.songId)

                    if (existingSong == null) {
                        // Song doesn't exist - create new entry using LocalSongEntity
                        val newSong = com.jalvedex.android.db.entities.SongEntity(
                            id = dto.songId,
                            title = dto.title ?: "Unknown Title",
                            thumbnailUrl = dto.thumbnailUrl
                        )

                        // Insert the LocalSongEntity into database
                        database.insert(newSong)
                        createdSongsCount[0]++

                        Timber.tag(TAG).v("Created song entry for: ${dto.title ?: dto.songId}")
                    } else {
                        existingSongsCount[0]++
                        Timber.tag(TAG).v("Song already exists locally: ${dto.title ?: dto.songId}")
                    }
                }
            }

            Timber.tag(TAG).d("✅ Synced ${supabaseSongIds.size} cached downloads from Supabase:")
            Timber.tag(TAG).d("   - New downloads added: ${songsToAddLocally.size}")
            Timber.tag(TAG).d("   - Songs created: ${createdSongsCount[0]}")
            Timber.tag(TAG).d("   - Songs already existed: ${existingSongsCount[0]}")
            Timber.tag(TAG).d("   - Total synced: ${supabaseSongIds.size}")

            // Reached only if the DAO work and the transaction both finished; an exception in
            // either goes to the catch and returns a failure.
            Result.success(supabaseSongIds.size)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to sync from Supabase")
            Result.failure(e)
        }
    }

    /**
     * Uploads each row returned by dao.getAll() with one remote call per row, resolving metadata
     * and source as addCachedDownload does, and returns how many uploads succeeded.
     */
    suspend fun syncUnsyncedToSupabase(): Result<Int> {
        if (!UserSessionManager.isSignedIn()) {
            Timber.tag(TAG).d("syncUnsyncedToSupabase: User not logged in, skipping")
            return Result.success(0)
        }

        return try {
            val userId = UserSessionManager.getCurrentUserId()
                ?: return Result.failure(IllegalStateException("User ID is null"))

            Timber.tag(TAG).d("Syncing unsynced cached downloads to Supabase...")

            // Get all unsynced cache items
            val unsyncedEntities = dao.getAll()

            // An empty local table returns success(0) without any network call.
            if (unsyncedEntities.isEmpty()) {
                Timber.tag(TAG).d("No unsynced cached downloads to upload")
                return Result.success(0)
            }

            var syncedCount = IntArray(1)

            unsyncedEntities.forEach { entity ->
                // Fetch metadata from local database
                val song = database.songById(entity.songId)?.song

                val source = when {
                    entity.songId.startsWith("saavn:") -> "jiosaavn"
                    entity.songId.startsWith("spotify:") -> "spotify"
                    else -> "youtube"
                }

                val result = supabaseService.addCachedDownload(
                    userId = userId,
                    songId = entity.songId,
                    title = song?.title ?: "Unknown Title",
                    source = source,
                    thumbnailUrl = song?.thumbnailUrl,
                    timestamp = java.time.Instant.now().toString()
                )

                // A failed upload is neither counted nor cleared, and the loop moves on to the
                // next row; a thrown exception instead stops the loop and returns a failure, even
                // if earlier rows were uploaded.
                if (result.isSuccess) {
                    syncedCount[0]++
                    dao.clearSyncState(entity.songId) // Clear sync state
                }
            }

            Timber.tag(TAG).d("Synced ${syncedCount[0]} unsynced cached downloads to Supabase")
            Result.success(syncedCount[0])
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to sync unsynced cached downloads to Supabase")
            Result.failure(e)
        }
    }
    /**
     * Builds MediaMetadata in the order of getCachedSongIds(); ids with no song row are skipped
     * without logging.
     */
    suspend fun getCachedSongsForDownload(): List<com.jalvedex.android.models.MediaMetadata> {
        return try {
            // Step 1: Get the cached song IDs
            val songIds = dao.getCachedSongIds()

            // Step 2: Convert the IDs into MediaMetadata objects
            // We use the database to fetch details
            val mediaList = mutableListOf<com.jalvedex.android.models.MediaMetadata>()

            songIds.forEach { songId ->
                try {
                    // Get song details from the database
                    val songWithArtist = database.songById(songId)

                    if (songWithArtist != null) {
                        mediaList.add(songWithArtist.toMediaMetadata())
                    }
                } catch (e: Exception) {
                    // A failure on one id is logged and skipped, so the other ids are still
                    // returned.
                    Timber.tag(TAG).w(e, "⚠️ Error fetching song details for download: $songId")
                }
            }

            mediaList
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Error getting synced songs for download")
            // If reading the id list itself fails, the caller receives an empty list instead of an
            // error.
            emptyList()
        }
    }
    /** A finished download mission records its song as a cached download (DownloadManagerService). */
    suspend fun onDownloadFinished(songId: String): Result<Unit> = addCachedDownload(songId)

    /** A cancelled mission leaves no local entry for its song; the account's list stays as it is. */
    suspend fun onDownloadCancelled(songId: String) {
        // Only the local DAO is touched; no Supabase call is made here.
        dao.removeCachedSong(songId)
    }

    /**
     * Deletes every local cached-download row and leaves Supabase untouched; errors are logged and
     * swallowed, so the caller cannot tell whether the clear worked.
     */
    suspend fun clearUserData() {
        try {
            Timber.tag(TAG).d("🧹 Starting to clear all user cached downloads data...")

            // Clear all local cached downloads
            dao.deleteAll()
            Timber.tag(TAG).i("✅ Cleared all user cached downloads from local storage")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "❌ Failed to clear user cached downloads")
        }
    }}
