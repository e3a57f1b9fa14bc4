/*
 * Pulls one page of the account's liked playlist and likes each song in the database, inserting
 * songs it has not stored yet.
 */
package com.jalvedex.android.utils

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.models.toMediaMetadata
import kotlinx.coroutines.flow.first
import unnamed.YouTube

/**
 * Brings the account's liked songs (YouTube Music's "LM" playlist) into the library: unknown songs
 * are inserted liked, known ones are liked if they are not yet (as SyncSongAction does per song).
 */
class SyncUtils(private val database: MusicDatabase) {
    suspend fun sync() {
        // A failed fetch ends the sync quietly; songs absent from the page are never unliked.
        val page = YouTube.playlist("LM").getOrNull() ?: return
        for (item in page.songs) {
            val song = database.song(item.id).first()
            database.transaction {
                when {
                    song == null -> insert(item.toMediaMetadata()) { it.toggleLike() }
                    !song.song.liked -> update(song.song.toggleLike())
                }
            }
        }
    }
}
