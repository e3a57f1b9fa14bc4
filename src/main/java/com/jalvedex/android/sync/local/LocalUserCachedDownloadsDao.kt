/*
 * Room DAO for the user_cached_downloads table. The flow queries re-emit after any write to that
 * table, and the suspend calls read or write once. Inserts replace a conflicting row instead of
 * failing.
 */
package com.jalvedex.android.sync.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalUserCachedDownloadsDao {

    /**
     * Emits null while no row has this songId, and emits a fresh value after every change to the
     * table.
     */
    @Query("SELECT * FROM user_cached_downloads WHERE songId = :songId")
    fun observeCached(songId: String): Flow<UserCachedDownloadEntity?>

    @Query("SELECT * FROM user_cached_downloads")
    fun observeAll(): Flow<List<UserCachedDownloadEntity>>

    @Query("SELECT songId FROM user_cached_downloads")
    suspend fun getCachedSongIds(): List<String>

    @Query("SELECT * FROM user_cached_downloads")
    suspend fun getAll(): List<UserCachedDownloadEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserCachedDownloadEntity)

    @Query("DELETE FROM user_cached_downloads WHERE songId = :songId")
    suspend fun removeCachedSong(songId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<UserCachedDownloadEntity>)

    /**
     * Only sets isSynced to 0 and keeps the row; an unknown songId changes nothing.
     */
    @Query("UPDATE user_cached_downloads SET isSynced = 0 WHERE songId = :songId")
    suspend fun clearSyncState(songId: String)

    @Query("DELETE FROM user_cached_downloads")
    suspend fun deleteAll()

    // Adds the song as an unsynced entry when cached is true, otherwise removes it
    @Transaction
    suspend fun toggleCache(songId: String, cached: Boolean) {
        if (cached) {
            // Insert replaces, so caching a song that already has a row overwrites it with a new
            // unsynced entity.
            insert(UserCachedDownloadEntity(songId = songId, isSynced = false))
        } else {
            removeCachedSong(songId)
        }
    }
}
