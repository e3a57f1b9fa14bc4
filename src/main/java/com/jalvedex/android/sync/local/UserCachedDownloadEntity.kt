/*
 * Records one song's cached download; both timestamps default to the time of construction.
 */
package com.jalvedex.android.sync.local

data class UserCachedDownloadEntity(
    val songId: String,
    val syncedAt: Long = System.currentTimeMillis(),
    val isSynced: Boolean = false,
    val cachedAt: Long = System.currentTimeMillis()
)
