/*
 * Looks up one recommended song in the local database and, if it is found, plays it as a one-song
 * queue named after its section. Callers must run invoke from a coroutine. The lookup runs on the
 * caller's dispatcher, and only the playback call moves to Main.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class SongItemLoadAndPlay(
    private val database: MusicDatabase,
    private val item: RecommendationItem.SongItem,
    private val playerConnection: PlayerConnection,
    private val section: RecommendationSection
) {
    suspend fun invoke() {
        // first() takes the current value of the song flow and then stops collecting.
        val song = database.dao.song(item.id).first()
        // A null song skips playback without an error.
        song?.let {
            // Playback switches to Dispatchers.Main no matter where the lookup ran.
            withContext(Dispatchers.Main) {
                playerConnection.playQueue(ListQueue(section.title, listOf(it.toMediaItem())))
            }
        }
    }
}
