/*
 * Room DAO that streams pinned items, reports whether one id is pinned, and adds or removes single
 * items.
 */
package com.jalvedex.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.android.db.entities.SpeedDialItem
import kotlinx.coroutines.flow.Flow

/** Items pinned to the home screen's speed dial (`speed_dial_item`), oldest first. */
@Dao
interface SpeedDialDao {
    @Query("SELECT * FROM speed_dial_item ORDER BY createDate ASC")
    fun getAll(): Flow<List<SpeedDialItem>>

    @Query("SELECT EXISTS(SELECT * FROM speed_dial_item WHERE id = :id)")
    fun isPinned(id: String): Flow<Boolean>

    /**
     * REPLACE overwrites any row with the same key, so pinning twice leaves one row, placed
     * according to the new row's createDate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SpeedDialItem)

    @Query("DELETE FROM speed_dial_item WHERE id = :id")
    suspend fun deleteById(id: String)
}
