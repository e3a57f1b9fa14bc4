/*
 * Keeps the songs of user playlists in a Room table, one row per playlistId, songId and integer
 * position. Reads come back ordered by position. The helper methods keep positions running from
 * zero: setPlaylistSongs numbers them by list order, addSongToPlaylist appends after the highest,
 * and removeSongFromPlaylist renumbers the rest. Inserts use REPLACE, so a row that clashes with
 * an existing key overwrites it.
 */
package com.jalvedex.android.sync.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** DAO for local `user_playlist_songs` — playlist song list for User Playlists. */
@Dao
interface LocalUserPlaylistSongDao {

    // ── reads ────────────────────────────────────────────────────────

    @Query("SELECT * FROM user_playlist_songs WHERE playlistId = :playlistId ORDER BY position ASC")
    suspend fun getSongsByPlaylist(playlistId: String): List<UserPlaylistSongEntity>

    /**
     * Room runs this query again and emits a new list whenever the table changes, including
     * changes made through the helpers below.
     */
    @Query("SELECT * FROM user_playlist_songs WHERE playlistId = :playlistId ORDER BY position ASC")
    fun observePlaylistSongs(playlistId: String): Flow<List<UserPlaylistSongEntity>>

    @Query("SELECT COUNT(*) FROM user_playlist_songs WHERE playlistId = :playlistId")
    suspend fun countSongs(playlistId: String): Int

    /**
     * COALESCE turns an empty playlist into -1, so the next append lands at position 0.
     */
    @Query("SELECT COALESCE(MAX(position), -1) FROM user_playlist_songs WHERE playlistId = :playlistId")
    suspend fun getMaxPosition(playlistId: String): Int?

    @Query("SELECT EXISTS(SELECT 1 FROM user_playlist_songs WHERE playlistId = :playlistId AND songId = :songId)")
    suspend fun containsSong(playlistId: String, songId: String): Boolean

    // ── writes ───────────────────────────────────────────────────────

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(song: UserPlaylistSongEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(songs: List<UserPlaylistSongEntity>)

    @Query("DELETE FROM user_playlist_songs WHERE playlistId = :playlistId AND songId = :songId")
    suspend fun deleteSongFromPlaylist(playlistId: String, songId: String)

    @Query("DELETE FROM user_playlist_songs WHERE playlistId = :playlistId")
    suspend fun deletePlaylistSongs(playlistId: String)

    @Query("SELECT * FROM user_playlist_songs")
    suspend fun getAll(): List<UserPlaylistSongEntity>

    // ── Convenience helpers ──────────────────────────────────────────

    /**
     * Replace all songs in a playlist.
     * Deletes existing entries and re-inserts with sequential positions.
     */
    suspend fun setPlaylistSongs(playlistId: String, songIds: List<String>) {
        // The delete must come first, because REPLACE alone would leave rows for songs not in
        // songIds. For example, ["a","b"] puts a at 0 and b at 1.
        deletePlaylistSongs(playlistId)
        insertAll(songIds.mapIndexed { index, songId ->
            UserPlaylistSongEntity(
                playlistId = playlistId,
                songId = songId,
                position = index,
            )
        })
    }

    /** Append a song to the end of a playlist. */
    suspend fun addSongToPlaylist(playlistId: String, songId: String) {
        // Positions 0, 1 and 2 give a maximum of 2, so the new song goes at 3.
        val nextPos = (getMaxPosition(playlistId) ?: -1) + 1
        save(UserPlaylistSongEntity(
            playlistId = playlistId,
            songId = songId,
            position = nextPos,
        ))
    }

    /** Remove a song from a playlist and reindex positions. */
    suspend fun removeSongFromPlaylist(playlistId: String, songId: String) {
        deleteSongFromPlaylist(playlistId, songId)
        // Reindex remaining songs
        val remaining = getSongsByPlaylist(playlistId)
        // This closes the gap left by the delete: positions 0, 1 and 2, with the middle song
        // removed, become 0 and 1.
        remaining.forEachIndexed { index, song ->
            save(song.copy(position = index))
        }
    }
}
