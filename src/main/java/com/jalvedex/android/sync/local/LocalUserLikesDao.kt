/*
 * Room DAO for the user_liked_songs table. observeLikes and getAllLikes list rows with the highest
 * syncedAt first, and isLiked answers through an EXISTS query. toggleLike runs its insert or
 * delete inside one transaction, and inserts replace a conflicting row instead of failing.
 */
package com.jalvedex.android.sync.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalUserLikesDao {

    @Query("SELECT * FROM user_liked_songs ORDER BY syncedAt DESC")
    fun observeLikes(): Flow<List<UserLikedSongEntity>>

    @Query("SELECT songId FROM user_liked_songs")
    suspend fun getLikedSongIds(): List<String>

    /**
     * Returns null when the song has no like row; LIMIT 1 stops at the first match.
     */
    @Query("SELECT * FROM user_liked_songs WHERE songId = :songId LIMIT 1")
    suspend fun getLikeSyncStatus(songId: String): UserLikedSongEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM user_liked_songs WHERE songId = :songId)")
    suspend fun isLiked(songId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserLikedSongEntity)

    @Query("DELETE FROM user_liked_songs WHERE songId = :songId")
    suspend fun removeLike(songId: String)

    /**
     * Marks the like as unsynced without removing it; a missing songId updates nothing.
     */
    @Query("UPDATE user_liked_songs SET isSynced = 0 WHERE songId = :songId")
    suspend fun clearLikeSyncState(songId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<UserLikedSongEntity>)

    @Query("SELECT * FROM user_liked_songs ORDER BY syncedAt DESC")
    suspend fun getAllLikes(): List<UserLikedSongEntity>

    @Query("DELETE FROM user_liked_songs")
    suspend fun deleteAll()

    // Adds the song as an unsynced like when liked is true, otherwise removes it
    @Transaction
    suspend fun toggleLike(songId: String, liked: Boolean) {
        if (liked) {
            // Liking a song that is already liked replaces its row, so the like goes back to
            // unsynced.
            insert(UserLikedSongEntity(songId = songId, isSynced = false))
        } else {
            removeLike(songId)
        }
    }
}
