package com.jalvedex.android.sync

/**
 * Sync result data class
 */
data class SyncResult(
    val likedSongsCount: Int,
    val playlistsCount: Int,
    val bookmarksCount: Int,
    val cachedDownloadsCount: Int
)
