/*
 * Launches, in the given scope on the IO dispatcher, a one-time lookup of a recommended song. If
 * the song exists, it plays as a one-song queue named for the section on Main. invoke returns
 * before any of this finishes.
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

internal class SongLoadLauncher(
    private val scope: CoroutineScope,
    private val database: MusicDatabase,
    private val item: RecommendationItem,
    private val playerConnection: PlayerConnection,
    private val section: RecommendationSection
) : () -> Unit {
    fun execute() {
        scope.launch(Dispatchers.IO) {
            // The cast runs inside the launched coroutine. A non-SongItem therefore fails there
            // with ClassCastException, handled by the scope, instead of being thrown to the caller
            // of invoke.
            val song = database.dao.song((item as RecommendationItem.SongItem).id).first()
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
