/*
 * Describes a playlist; a new one starts unsynced with a null userId, and its creation and update
 * times are set to the moment of construction.
 */
package com.jalvedex.android.sync.local

data class UserPlaylistEntity(
    val playlistId: String,
    val name: String,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isSynced: Boolean = false,
    val userId: String? = null
)
