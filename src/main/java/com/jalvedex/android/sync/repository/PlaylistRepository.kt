/*
 * Keeps the user's playlists in local tables and moves them between the device, Supabase and
 * Firestore. The Supabase upload takes only playlists flagged unsynced and sets the flag once both
 * the playlist and its songs are written. The Supabase download writes remote playlists into the
 * local tables and copies them into the main MusicDatabase, but skips any local playlist still
 * flagged unsynced. The Firestore upload sends every local playlist whatever its flag, and
 * syncStatus is set here only by the Supabase download. The other methods read or edit the local
 * tables directly.
 */
package com.jalvedex.android.sync.repository

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.firestore.FirestorePlaylistService
import com.jalvedex.android.sync.local.LocalUserPlaylistDao
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao
import com.jalvedex.android.sync.local.UserPlaylistEntity
import com.jalvedex.android.sync.supabase.SupabasePlaylistService
import com.jalvedex.android.sync.supabase.SupabasePlaylistSong
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Repository for user playlists kept in the local database and synced to Firestore.
 */
class PlaylistRepository(
    internal val playlistDao: LocalUserPlaylistDao,
    internal val playlistSongDao: LocalUserPlaylistSongDao,
    private val firestoreService: FirestorePlaylistService,
    private val supabaseService: SupabasePlaylistService,
    internal val database: MusicDatabase
) {

    /**
     * Uploads the playlists not yet synced, each under its local id with its songs in order, and
     * marks them synced; returns how many went up. A signed-out user uploads nothing.
     */
    suspend fun syncUnsyncedToSupabase(): Result<Int> {
        // Being signed out counts as a success with nothing done, so callers can run this without
        // checking first; being signed in with no user id is the only failure before the loop.
        if (!UserSessionManager.isSignedIn()) return Result.success(0)
        val userId = UserSessionManager.getCurrentUserId()
            ?: return Result.failure(IllegalStateException("User ID is null"))
        return try {
            var synced = 0
            // A playlist whose create call fails is skipped and keeps its unsynced flag, so the
            // next run tries it again.
            playlistDao.getUnsyncedPlaylists().forEach { playlist ->
                if (supabaseService.createPlaylist(userId, playlist.name, null, id = playlist.playlistId).isFailure) return@forEach
                // Each row takes its title from the main database, or null if the song is not
                // there, and turns addedAt from epoch millis into an ISO-8601 string, for example
                // 0 becomes 1970-01-01T00:00:00Z; the local position is kept.
                val songs = playlistSongDao.getSongsByPlaylist(playlist.playlistId).map {
                    SupabasePlaylistSong(
                        playlist.playlistId, it.songId, database.songById(it.songId)?.song?.title, null,
                        Instant.ofEpochMilli(it.addedAt).toString(), it.position
                    )
                }
                // An empty playlist skips the song call; if the song upload fails, the remote
                // playlist row already exists but the local flag stays unsynced.
                if (songs.isNotEmpty() && supabaseService.addSongsToPlaylist(playlist.playlistId, songs).isFailure) return@forEach
                // The flag is set only after both remote writes succeed.
                playlistDao.updateSyncState(playlist.playlistId, isSynced = true, updatedAt = System.currentTimeMillis())
                synced++
            }
            // An exception from any playlist ends the whole loop, and playlists already marked
            // synced stay marked even though the count is lost.
            Result.success(synced)
        } catch (e: Exception) {
            Timber.tag("PlaylistRepository").e(e, "❌ Exception in syncUnsyncedToSupabase")
            Result.failure(e)
        }
    }

    /**
     * Brings the user's playlists and their songs down from Supabase; a local playlist with changes
     * not yet uploaded is left as it is. Returns how many playlists the account has.
     */
    suspend fun syncFromSupabase(): Result<Int> {
        if (!UserSessionManager.isSignedIn()) return Result.success(0)
        val userId = UserSessionManager.getCurrentUserId()
            ?: return Result.failure(IllegalStateException("User ID is null"))
        // Syncing is set only after the sign-in checks, so those early returns leave the status
        // unchanged.
        syncStatus.value = SyncStatus.Syncing
        return try {
            // getOrThrow turns a failed remote call into an exception, which the catch below
            // reports as an Error status.
            val remote = supabaseService.getUserPlaylists(userId).getOrThrow()
            remote.forEach { playlist ->
                val id = playlist.id ?: return@forEach
                // An unsynced local copy has edits that are not uploaded yet and is left alone; a
                // playlist missing locally gives null and is imported.
                if (playlistDao.getPlaylist(id)?.isSynced == false) return@forEach
                // The imported row is flagged synced so the upload pass does not send it straight
                // back.
                playlistDao.insert(UserPlaylistEntity(id, playlist.name, isSynced = true, userId = userId))
                val songs = supabaseService.getPlaylistSongs(id).getOrThrow()
                // The local song list is replaced by the remote order.
                playlistSongDao.setPlaylistSongs(id, songs.map { it.songId })
                // The Library lists the main database's playlists: the playlist goes there too, and the songs it
                // lacks are appended in order (a song not stored locally gets a row with the synced title).
                withContext(Dispatchers.IO) {
                    database.insert(PlaylistEntity(id = id, name = playlist.name))
                    songs.forEach { database.insert(SongEntity(id = it.songId, title = it.title ?: "Loading...")) }
                    // Only songs not already in the playlist are appended, which avoids
                    // duplicates; for remote [a, b, c] with b present, a and c are added in that
                    // order.
                    val present = database.existingSongIdsInPlaylist(id, songs.map { it.songId }).toSet()
                    // The playlist was inserted just above; if the flow still gives null, the !!
                    // throws and the sync ends with an Error status.
                    database.addSongsToPlaylist(database.playlist(id).first()!!, songs.map { it.songId }.filter { it !in present })
                }
            }
            // The count is every remote row, including ones skipped for having no id or for
            // pending local edits.
            syncStatus.value = SyncStatus.Success("Synced ${remote.size} playlists")
            Result.success(remote.size)
        } catch (e: Exception) {
            Timber.tag("PlaylistRepository").e(e, "❌ Exception in syncFromSupabase")
            syncStatus.value = SyncStatus.Error("Sync failed: ${e.message}")
            Result.failure(e)
        }
    }

    /** The songs of the user's playlists that the library knows, once each, for download. */
    suspend fun getPlaylistSongsForDownload(): List<MediaMetadata> =
        playlistSongDao.getAll().map { it.songId }.distinct().mapNotNull { database.songById(it)?.toMediaMetadata() }

    /**
     * Sync local playlists to Firestore
     *
     * Returns the number of playlists that were synced successfully.
     */
    suspend fun syncToFirestore(): Result<Int> {
        return try {
            val isLoggedIn = UserSessionManager.isSignedIn()
            val userId = UserSessionManager.getCurrentUserId()
            
            Timber.tag("PlaylistRepository").d("🔄 syncToFirestore called - isLoggedIn: $isLoggedIn, userId: $userId")
            
            // Skip sync if user is not logged in
            if (!isLoggedIn) {
                Timber.tag("PlaylistRepository").d("ℹ️ User not logged in, skipping sync to Firestore")
                return Result.success(0)
            }
            
            if (userId == null) {
                Timber.tag("PlaylistRepository").w("❌ User ID is null even though user is logged in!")
                return Result.failure(IllegalStateException("User ID is null"))
            }

            Timber.tag("PlaylistRepository").d("📤 Starting sync to Firestore for user: $userId")

            // Every local playlist is sent, not just unsynced ones, so each run uploads them all
            // again.
            val localPlaylists = playlistDao.getAllPlaylists()
            if (localPlaylists.isEmpty()) {
                Timber.tag("PlaylistRepository").d("ℹ️ No local playlists to sync")
                return Result.success(0)
            }

            var successCount = 0
            var failureCount = 0

            localPlaylists.forEach { playlist ->
                try {
                    Timber.tag("PlaylistRepository").d("📤 Syncing playlist to Firestore: ${playlist.name} (${playlist.playlistId})")
                    
                    // Stamp the update time and mark as not yet synced
                    val updatedPlaylist = playlist.copy(
                        updatedAt = System.currentTimeMillis(),
                        isSynced = false
                    )

                    // Create playlist in Firestore
                    val playlistResult = firestoreService.createPlaylist(userId, updatedPlaylist)
                    // A failed create counts as a failure and skips the songs, and the local sync
                    // flag is left as it was.
                    if (playlistResult.isFailure) {
                        failureCount++
                        val error = playlistResult.exceptionOrNull() ?: Exception("Unknown error")
                        Timber.tag("PlaylistRepository").e(error, "❌ Failed to sync playlist to Firestore: ${playlist.name}")
                        return@forEach
                    }

                    // Sync songs to Firestore
                    val songs = playlistSongDao.getSongsByPlaylist(playlist.playlistId).map { it.songId }
                    Timber.tag("PlaylistRepository").d("📤 Syncing ${songs.size} songs for playlist: ${playlist.name}")
                    // The full list of local song ids is sent in DAO order.
                    val songsResult = firestoreService.setPlaylistSongs(userId, playlist.playlistId, songs)

                    // The remote playlist may exist with no songs here, and the local flag is not
                    // updated.
                    if (songsResult.isFailure) {
                        failureCount++
                        val error = songsResult.exceptionOrNull() ?: Exception("Unknown error")
                        Timber.tag("PlaylistRepository").e(error, "❌ Failed to sync songs for playlist: ${playlist.name}")
                        return@forEach
                    }

                    // Mark as synced in local DB
                    playlistDao.updateSyncState(
                        playlistId = playlist.playlistId,
                        isSynced = true,
                        updatedAt = updatedPlaylist.updatedAt
                    )

                    // The local flag and updatedAt are set only after both remote writes succeed.
                    successCount++
                    Timber.tag("PlaylistRepository").d("✅ Successfully synced playlist to Firestore: ${playlist.name} (${songs.size} songs)")

                } catch (e: Exception) {
                    // This catch is per playlist, so unlike the Supabase upload, one bad playlist
                    // does not stop the rest.
                    failureCount++
                    Timber.tag("PlaylistRepository").e(e, "❌ Exception while syncing playlist: ${playlist.name}")
                }
            }

            Timber.tag("PlaylistRepository").d("✅ Sync to Firestore completed: $successCount successful, $failureCount failed out of ${localPlaylists.size} playlists")
            // Failures are only logged; three playlists with one failure give success(2).
            Result.success(successCount)

        } catch (e: Exception) {
            Timber.tag("PlaylistRepository").e(e, "❌ Exception in syncToFirestore")
            Result.failure(e)
        }
    }

    /** The state of the last sync the screens started (Idle until one runs). */
    val syncStatus = MutableStateFlow<SyncStatus>(SyncStatus.Idle)

    /** The signed-in user's playlists from the local store, newest first. */
    fun observePlaylists(): Flow<List<UserPlaylistEntity>> =
        playlistDao.observePlaylists(UserSessionManager.getCurrentUserId() ?: "")

    /**
     * The user id is read once when the flow is built, and the single playlist is fetched again
     * each time the user's list emits.
     */
    fun observePlaylist(playlistId: String): Flow<UserPlaylistEntity?> =
        playlistDao.observePlaylists(UserSessionManager.getCurrentUserId() ?: "").map { playlistDao.getPlaylist(playlistId) }

    /**
     * Same as observePlaylist.
     */
    fun getPlaylist(playlistId: String): Flow<UserPlaylistEntity?> = observePlaylist(playlistId)

    /** The playlist's song ids in their order. */
    fun observePlaylistSongIds(playlistId: String): Flow<List<String>> =
        playlistSongDao.observePlaylistSongs(playlistId).map { songs -> songs.map { it.songId } }

    /**
     * Same as observePlaylistSongIds.
     */
    fun getPlaylistSongIds(playlistId: String): Flow<List<String>> = observePlaylistSongIds(playlistId)

    /**
     * runCatching turns DAO exceptions into a failed Result, and the update time is set to now.
     */
    suspend fun renamePlaylist(playlistId: String, name: String): Result<Unit> = runCatching {
        playlistDao.updateName(playlistId, name, System.currentTimeMillis())
    }

    /**
     * Song rows go first, then the playlist row; only local tables are touched, and remote copies
     * are left alone.
     */
    suspend fun deletePlaylist(playlistId: String): Result<Unit> = runCatching {
        playlistSongDao.deletePlaylistSongs(playlistId)
        playlistDao.deletePlaylist(playlistId)
    }

    /**
     * Removes only the local row, and any DAO error becomes a failed Result.
     */
    suspend fun removeSongFromPlaylist(playlistId: String, songId: String): Result<Unit> = runCatching {
        playlistSongDao.removeSongFromPlaylist(playlistId, songId)
    }

    /**
     * Unlike the edits above, this is not wrapped, so DAO exceptions reach the caller.
     */
    suspend fun isSongInPlaylist(playlistId: String, songId: String): Boolean = playlistSongDao.containsSong(playlistId, songId)
}
