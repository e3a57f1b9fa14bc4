/*
 * Room DAO for the user_playlists table. Each row holds a name, createdAt and updatedAt times, an
 * isSynced flag and an optional userId. observePlaylists filters rows by userId and re-emits on
 * any change to the table, and getUnsyncedPlaylists selects the rows whose flag is 0.
 */
package com.jalvedex.android.sync.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalUserPlaylistDao {

    /**
     * Rows with a null userId never match this filter, because an SQL equality test against NULL
     * is never true.
     */
    @Query("SELECT * FROM user_playlists WHERE userId = :userId ORDER BY createdAt DESC")
    fun observePlaylists(userId: String): Flow<List<UserPlaylistEntity>>

    @Query("SELECT * FROM user_playlists WHERE playlistId = :playlistId")
    suspend fun getPlaylist(playlistId: String): UserPlaylistEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserPlaylistEntity)

    /**
     * Leaves isSynced as it is, so a rename alone does not add the playlist to
     * getUnsyncedPlaylists.
     */
    @Query("UPDATE user_playlists SET name = :name, updatedAt = :updatedAt WHERE playlistId = :playlistId")
    suspend fun updateName(playlistId: String, name: String, updatedAt: Long)

    @Query("DELETE FROM user_playlists WHERE playlistId = :playlistId")
    suspend fun deletePlaylist(playlistId: String)

    @Query("SELECT * FROM user_playlists WHERE isSynced = 0")
    suspend fun getUnsyncedPlaylists(): List<UserPlaylistEntity>

    @Query("UPDATE user_playlists SET isSynced = :isSynced, updatedAt = :updatedAt WHERE playlistId = :playlistId")
    suspend fun updateSyncState(playlistId: String, isSynced: Boolean, updatedAt: Long)

    @Query("SELECT * FROM user_playlists ORDER BY createdAt DESC")
    suspend fun getAllPlaylists(): List<UserPlaylistEntity>

    @Query("DELETE FROM user_playlists")
    suspend fun deleteAll()
}
