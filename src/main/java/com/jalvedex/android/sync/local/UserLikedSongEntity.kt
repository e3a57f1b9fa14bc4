/*
 * Marks one song as liked; it starts unsynced and is stamped at construction.
 */
package com.jalvedex.android.sync.local

data class UserLikedSongEntity(
    val songId: String,
    val syncedAt: Long = System.currentTimeMillis(),
    val isSynced: Boolean = false
)
