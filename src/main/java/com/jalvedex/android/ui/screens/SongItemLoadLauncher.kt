/*
 * Loads and plays a recommended song without the caller waiting. Invoking it launches a coroutine
 * in the given scope, which looks the song up on the IO dispatcher and plays it on Main as a
 * single-item queue titled after the section. invoke returns at once, and cancelling the scope
 * cancels a lookup that is still pending.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class SongItemLoadLauncher(
    private val scope: CoroutineScope,
    private val database: MusicDatabase,
    private val item: RecommendationItem.SongItem,
    private val playerConnection: PlayerConnection,
    private val section: RecommendationSection
) : () -> Unit {
    fun execute() {
        scope.launch(Dispatchers.IO) {
            // One read of the song flow. If the result is null, the coroutine ends without playing
            // anything.
            val song = database.dao.song(item.id).first()
            song?.let {
                withContext(Dispatchers.Main) {
                    playerConnection.playQueue(ListQueue(section.title, listOf(it.toMediaItem())))
                }
            }
        }
    }
    override fun invoke() {
        execute()
    }
}
