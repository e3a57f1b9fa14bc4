package com.jalvedex.android.sync.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import unnamed.FilteredFlow

/** DAO for local `user_playlist_songs` — playlist song list for User Playlists. */
@Dao
interface LocalUserPlaylistSongDao {

    // ── reads ────────────────────────────────────────────────────────

    @Query("SELECT * FROM user_playlist_songs WHERE playlistName = :playlistName ORDER BY position ASC")
    suspend fun getSongsByPlaylist(playlistName: String): List<UserPlaylistSongEntity>

    @Query("SELECT * FROM user_playlist_songs WHERE playlistName = :playlistName ORDER BY position ASC")
    fun observePlaylistSongs(playlistName: String): FilteredFlow<List<UserPlaylistSongEntity>>

    @Query("SELECT COUNT(*) FROM user_playlist_songs WHERE playlistName = :playlistName")
    suspend fun countSongs(playlistName: String): Int

    /**
     * Returns -1 rather than null when the playlist has no rows.
     */
    @Query("SELECT COALESCE(MAX(position), -1) FROM user_playlist_songs WHERE playlistName = :playlistName")
    suspend fun getMaxPosition(playlistName: String): Int?

    @Query("SELECT EXISTS(SELECT 1 FROM user_playlist_songs WHERE playlistName = :playlistName AND songId = :songId)")
    suspend fun containsSong(playlistName: String, songId: String): Boolean

    // ── writes ───────────────────────────────────────────────────────

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(song: UserPlaylistSongEntity)

    /**
     * REPLACE overwrites any row whose key conflicts instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(songs: List<UserPlaylistSongEntity>)

    /**
     * Removes every row for this song in the playlist, not just one, if it appears more than once.
     */
    @Query("DELETE FROM user_playlist_songs WHERE playlistName = :playlistName AND songId = :songId")
    suspend fun deleteSongFromPlaylist(playlistName: String, songId: String)

    @Query("DELETE FROM user_playlist_songs WHERE playlistName = :playlistName")
    suspend fun deletePlaylistSongs(playlistName: String)

    @Query("DELETE FROM user_playlist_songs")
    suspend fun clearAll()

    // ── Convenience helpers ──────────────────────────────────────────

    /**
     * Replace all songs in a playlist.
     * Deletes existing entries and re-inserts with sequential positions.
     */
    suspend fun setPlaylistSongs(playlistName: String, songIds: List<String>) {
        // Old rows are removed first so songs dropped from the new list don't linger; positions
        // then follow the list index, starting at 0.
        deletePlaylistSongs(playlistName)
        insertAll(songIds.mapIndexed { index, songId ->
            UserPlaylistSongEntity(
                playlistName = playlistName,
                songId = songId,
                position = index,
            )
        })
    }

    /** Append a song to the end of a playlist. */
    suspend fun addSongToPlaylist(playlistName: String, songId: String) {
        // COALESCE makes an empty playlist yield -1, so the first song lands at position 0; the ?:
        // -1 gives the same result if null comes back anyway.
        val nextPos = (getMaxPosition(playlistName) ?: -1) + 1
        save(UserPlaylistSongEntity(
            playlistName = playlistName,
            songId = songId,
            position = nextPos,
        ))
    }

    /** Remove a song from a playlist and reindex positions. */
    suspend fun removeSongFromPlaylist(playlistName: String, songId: String) {
        deleteSongFromPlaylist(playlistName, songId)
        // Reindex remaining songs
        val remaining = getSongsByPlaylist(playlistName)
        // Rewrites every remaining row with positions 0..n-1 in their existing order, closing the
        // gap left by the deleted song, e.g. positions 0,2,3 become 0,1,2.
        remaining.forEachIndexed { index, song ->
            save(song.copy(position = index))
        }
    }
}
