/*
 * Pushes playlists that the local store lists as unsynced up to Firestore, one at a time. For each
 * playlist, the remote playlist record is created first and then its full song list is written.
 * Only when both writes succeed is the local row marked synced with the current time. A playlist
 * whose create or song write fails stays unsynced, so a later call picks it up again.
 */
package com.jalvedex.android.sync.repository

import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.firestore.FirestorePlaylistService
import com.jalvedex.android.sync.local.LocalUserPlaylistDao
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao
import timber.log.Timber

class PlaylistRepository(
    private val playlistDao: LocalUserPlaylistDao,
    private val songDao: LocalUserPlaylistSongDao,
    private val firestoreService: FirestorePlaylistService
) {
    // ==================== PUSH (Local → Remote) ====================

    /**
     * Sync unsynced playlists to Firestore
     * @return number of playlists uploaded, or failure
     */
    suspend fun syncUnsyncedToFirestore(): Result<Int> {
        // A signed-out user is reported as success with zero uploads, not as a failure.
        if (!UserSessionManager.isSignedIn()) {
            Timber.tag("PlaylistRepository").i("syncUnsyncedToFirestore: User not logged in, skipping")
            return Result.success(0)
        }

        return try {
            val userId = UserSessionManager.getCurrentUserId()
                ?: return Result.failure(IllegalStateException("User ID is null"))

            Timber.tag("PlaylistRepository").i("Syncing unsynced playlists to Firestore...")

            // Get all local unsynced playlists
            val unsyncedPlaylists = playlistDao.getUnsyncedPlaylists()

            if (unsyncedPlaylists.isEmpty()) {
                Timber.tag("PlaylistRepository").i("No unsynced playlists to upload")
                return Result.success(0)
            }

            var uploadedCount = 0

            // Upload each playlist
            for (playlist in unsyncedPlaylists) {
                val createResult = firestoreService.createPlaylist(userId, playlist)
                // A failed create is passed over silently, and the loop goes on to the next
                // playlist.
                if (createResult.isSuccess) {
                    // Get all songs for this playlist
                    val songs = songDao.getPlaylistSongs(playlist.playlistId)
                    
                    val songsUploadResult = firestoreService.setPlaylistSongs(
                        userId,
                        playlist.playlistId,
                        songs
                    )
                    if (songsUploadResult.isSuccess) {
                        // Mark playlist as synced locally
                        playlistDao.updateSyncState(
                            playlist.playlistId,
                            isSynced = true,
                            updatedAt = System.currentTimeMillis()
                        )
                        // With three unsynced playlists where the second one's song write fails,
                        // the call returns success(2) and only the first and third are marked
                        // synced.
                        uploadedCount++
                    }
                }
            }

            Timber.tag("PlaylistRepository").i("Synced $uploadedCount unsynced playlists to Firestore")
            Result.success(uploadedCount)
        } catch (e: Exception) {
            Timber.tag("PlaylistRepository").e(e, "Failed to sync unsynced playlists to Firestore")
            Result.failure(e)
        }
    }

    /**
     * Sync unsynced playlists to Supabase
     * @return number of playlists uploaded, or failure
     */
    suspend fun syncUnsyncedToSupabase(): Result<Int> {
        TODO()
    }

}
