/*
 * Runs playlist reads and writes against the playlists and playlist_songs tables through the
 * injected Supabase client, with no other state held. Each method switches to the IO dispatcher,
 * makes one Postgrest call, logs the outcome under TAG and returns a Result, so an exception from
 * the call comes back as Result.failure instead of being thrown. A playlist row is upserted by id,
 * and its song rows are upserted separately, keyed by the playlist_id and song_id pair.
 */
package com.jalvedex.android.sync.supabase

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class SupabasePlaylistService @Inject constructor(
    private val supabase: SupabaseClient
) {
    /**
     * Create or update a playlist in Supabase
     */
    suspend fun createPlaylist(
        userId: String,
        name: String,
        description: String?,
        id: String? = null
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The arguments are passed by position, so their order has to match the
            // SupabasePlaylist constructor's parameter order.
            val playlist = SupabasePlaylist(
                name,
                userId,
                description,
                id
            )

            // Because the conflict target is id, calling again with an existing id updates that
            // row's name and description instead of inserting a second playlist.
            supabase.from("playlists")
                .upsert(listOf(playlist)) { onConflict = "id" }

            Timber.tag(TAG).d("✅ Created/Updated playlist: $name")
            Result.success(Unit)
        } catch (e: Exception) {
            // Failures are logged at debug level, and the original exception is handed back inside
            // the Result.
            Timber.tag(TAG).d(e, "❌ Failed to create playlist: $name")
            Result.failure(e)
        }
    }

    /**
     * Add songs to a playlist
     */
    suspend fun addSongsToPlaylist(
        playlistId: String,
        songs: List<SupabasePlaylistSong>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // An empty list returns success without any network call; the labeled return leaves
            // the withContext block directly.
            if (songs.isEmpty()) return@withContext Result.success(Unit)

            // With playlist_id,song_id as the conflict key, adding a song that is already in the
            // playlist updates its row rather than failing. Here playlistId only appears in the
            // log, and each row's own playlist id decides where it goes.
            supabase.from("playlist_songs")
                .upsert(songs) { onConflict = "playlist_id,song_id" }

            Timber.tag(TAG).d("✅ Added ${songs.size} songs to playlist: $playlistId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e, "❌ Failed to add songs to playlist: $playlistId")
            Result.failure(e)
        }
    }

    /**
     * Remove a song from a playlist
     */
    suspend fun removeSongFromPlaylist(
        playlistId: String,
        songId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            supabase.from("playlist_songs")
                .delete {
                    // Both eq filters must match, so only that one song and playlist pairing is
                    // deleted. If no row matches, the call still reports success.
                    filter {
                        eq("playlist_id", playlistId)
                        eq("song_id", songId)
                    }
                }

            Timber.tag(TAG).d("✅ Removed song $songId from playlist: $playlistId")
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e, "❌ Failed to remove song from playlist: $playlistId")
            Result.failure(e)
        }
    }

    /**
     * Fetch all playlists for a user
     */
    suspend fun getUserPlaylists(userId: String): Result<List<SupabasePlaylist>> = 
        withContext(Dispatchers.IO) {
            try {
                // A user with no playlists gets Result.success with an empty list. No sort is
                // requested, so the row order is whatever the server returns.
                val playlists = supabase.from("playlists")
                    .select {
                        filter {
                            eq("user_id", userId)
                        }
                    }.decodeList<SupabasePlaylist>()

                Result.success(playlists)
            } catch (e: Exception) {
                Timber.tag(TAG).d(e, "❌ Failed to fetch user playlists")
                Result.failure(e)
            }
        }

    /**
     * Fetch songs in a playlist
     */
    suspend fun getPlaylistSongs(playlistId: String): Result<List<SupabasePlaylistSong>> = 
        withContext(Dispatchers.IO) {
            try {
                val songs = supabase.from("playlist_songs")
                    .select {
                        filter {
                            eq("playlist_id", playlistId)
                        }
                        // Rows are sorted by the order column ascending, so positions 2, 0 and 1
                        // come back as 0, 1 and 2.
                        order("order", Order.ASCENDING)
                    }.decodeList<SupabasePlaylistSong>()

                Result.success(songs)
            } catch (e: Exception) {
                Timber.tag(TAG).d(e, "❌ Failed to fetch playlist songs: $playlistId")
                Result.failure(e)
            }
        }

    /**
     * Delete a playlist
     */
    suspend fun deletePlaylist(playlistId: String): Result<Unit> = 
        withContext(Dispatchers.IO) {
            try {
                // The filter matches only the row whose id equals playlistId.
                supabase.from("playlists")
                    .delete {
                        filter {
                            eq("id", playlistId)
                        }
                    }

                Timber.tag(TAG).d("✅ Deleted playlist: $playlistId")
                Result.success(Unit)
            } catch (e: Exception) {
                Timber.tag(TAG).d(e, "❌ Failed to delete playlist: $playlistId")
                Result.failure(e)
            }
        }

    companion object {
        private const val TAG = "SupabasePlaylist"
    }
}
