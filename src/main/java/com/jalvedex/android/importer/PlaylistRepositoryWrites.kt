/*
 * Both writes need a signed-in user and return a failure without touching any store otherwise.
 * Local rows are written only after the Firestore call succeeds, so a remote failure leaves
 * nothing behind locally.
 */
package com.jalvedex.android.importer

import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.sync.firestore.FirestorePlaylistService
import com.jalvedex.android.sync.firestore.FirestorePlaylistSong
import com.jalvedex.android.sync.local.UserPlaylistEntity
import com.jalvedex.android.sync.repository.PlaylistRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The playlist writes the importers make for a signed-in user, which PlaylistRepository does not
 * have: the playlist and its songs go to the user's Firestore documents (users/{userId}/playlists).
 */

/**
 * Creates the user's playlist, and the library's playlist under the same id (the importers add the
 * songs to it locally too), and gives its new id; the local user playlist waits, unsynced, for the Supabase upload.
 */
suspend fun PlaylistRepository.createPlaylist(name: String): Result<String> {
    val userId = UserSessionManager.getCurrentUserId() ?: return Result.failure(IllegalStateException("Not signed in"))
    val playlist = UserPlaylistEntity(playlistId = UUID.randomUUID().toString(), name = name, userId = userId)
    // map runs its block only on success and does not catch what the block throws, so a failing
    // local insert reaches the caller as an exception, not as a failure result.
    return FirestorePlaylistService().createPlaylist(userId, playlist).map {
        withContext(Dispatchers.IO) { database.insert(PlaylistEntity(id = playlist.playlistId, name = name, bookmarkedAt = java.time.LocalDateTime.now())) }
        playlistDao.insert(playlist) // unsynced, so the next sync uploads it to Supabase
        playlist.playlistId
    }
}

/** Appends the songs, in order, after those the playlist already has. */
suspend fun PlaylistRepository.addSongsToPlaylist(playlistId: String, songIds: List<String>): Result<Unit> {
    val userId = UserSessionManager.getCurrentUserId() ?: return Result.failure(IllegalStateException("Not signed in"))
    val service = FirestorePlaylistService()
    // New positions continue from the current song count: with 3 songs stored, two added songs
    // take positions 3 and 4. If reading the songs fails, numbering starts at 0.
    val start = service.getPlaylistSongs(userId, playlistId).getOrNull()?.size ?: 0
    return service.addSongsToPlaylist(userId, playlistId, songIds.mapIndexed { i, id -> FirestorePlaylistSong(id, null, start + i) }).onSuccess {
        // Kept for the next Supabase upload too.
        songIds.forEach { playlistSongDao.addSongToPlaylist(playlistId, it) }
        // isSynced is set to false so the playlist is marked as changed, and updatedAt is in epoch
        // milliseconds.
        playlistDao.updateSyncState(playlistId, isSynced = false, updatedAt = System.currentTimeMillis())
    }
}

/**
 * The single song takes the next position after the songs the playlist already has.
 */
suspend fun PlaylistRepository.addSongToPlaylist(playlistId: String, songId: String): Result<Unit> =
    addSongsToPlaylist(playlistId, listOf(songId))
