/*
 * Room DAO for cached profile rows keyed by id. It offers one-shot reads, a Flow that follows one
 * row, an upsert that writes a whole profile, and in-place counter adjustments.
 */
package com.jalvedex.android.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.jalvedex.android.db.entities.LocalProfileEntity
import kotlinx.coroutines.flow.Flow

/** The signed-in user's cached profile (`local_profile`), read when the network fails. */
@Dao
interface LocalProfileDao {
    /**
     * getProfile and fetch run identical SQL, and both return null when no row has the id.
     */
    @Query("SELECT * FROM local_profile WHERE id = :id")
    suspend fun getProfile(id: String): LocalProfileEntity?

    @Query("SELECT * FROM local_profile WHERE id = :id")
    suspend fun fetch(id: String): LocalProfileEntity?

    @Query("SELECT * FROM local_profile WHERE id = :id")
    fun observeProfile(id: String): Flow<LocalProfileEntity?>

    @Upsert
    suspend fun upsert(profile: LocalProfileEntity)

    /** Adds delta (negative to lower) to the cached follower count. */
    @Query("UPDATE local_profile SET followersCount = followersCount + :delta WHERE id = :id")
    suspend fun updateFollowersCount(id: String, delta: Int)

    /**
     * Works like updateFollowersCount; when no row matches, nothing changes.
     */
    @Query("UPDATE local_profile SET followingCount = followingCount + :delta WHERE id = :id")
    suspend fun updateFollowingCount(id: String, delta: Int)
}
