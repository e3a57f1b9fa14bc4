/*
 * One playlist song: id, optional title, position and optional add time.
 */
package com.jalvedex.android.sync.firestore

data class FirestorePlaylistSong(
    val songId: String,
    val title: String?,
    val order: Int,
    val addedAt: Long? = null
)
