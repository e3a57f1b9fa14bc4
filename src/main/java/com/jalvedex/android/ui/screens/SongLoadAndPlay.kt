/*
 * Loads and plays a song held as a general recommendation item. It reads the song by id once, then
 * plays it alone in a queue titled after the section on the Main dispatcher.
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

internal class SongLoadAndPlay(
    private val database: MusicDatabase,
    private val item: RecommendationItem,
    private val playerConnection: PlayerConnection,
    private val section: RecommendationSection
) {
    suspend fun invoke() {
        // The cast throws ClassCastException if the item is not a SongItem. The read runs on the
        // caller's dispatcher.
        val song = database.dao.song((item as RecommendationItem.SongItem).id).first()
        // A null song skips playback.
        song?.let {
            withContext(Dispatchers.Main) {
                playerConnection.playQueue(ListQueue(section.title, listOf(it.toMediaItem())))
            }
        }
    }
}
