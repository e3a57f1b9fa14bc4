package com.jalvedex.android.sync.local

/**
 * 歌单与歌曲的关联。
 * 每一行代表"歌单包含这首歌"。
 */
data class UserPlaylistSongEntity(
    val id: Int = 0,

    val playlistId: String,
    val songId: String,
    val position: Int = 0,      // 歌单内排序位置
    val addedAt: Long = System.currentTimeMillis()
)
