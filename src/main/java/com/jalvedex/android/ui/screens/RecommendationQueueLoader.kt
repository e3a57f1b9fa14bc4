/*
 * Turns a recommendation section into a shuffled playback queue, looking up each song item in the
 * database and handing the result to the player service.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.playback.queues.ListQueue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

// Resolves the section's song items from the database and plays them as one queue.
suspend fun loadRecommendationQueue(
    section: RecommendationSection,
    database: com.jalvedex.android.db.MusicDatabase,
    playerConnection: com.jalvedex.android.playback.PlayerConnection,
) {
    // Non-song items are skipped, and first() waits for each song flow's first emission. Songs
    // with no database row are dropped, so three song items with one missing give two songs.
    val songs =
        section.items
            .filterIsInstance<RecommendationItem.SongItem>()
            .mapNotNull { item ->
                database.song(item.id).first()
            }

    // If no song resolves, nothing is played and the current queue stays as it is.
    if (songs.isNotEmpty()) {
        // Only the playQueue call runs on the main dispatcher; the lookups above run in the
        // caller's context.
        withContext(Dispatchers.Main) {
            playerConnection.service.playQueue(
                ListQueue(
                    section.title,
                    songs.shuffled().map { it.toMediaItem() },
                )
            )
        }
    }
}
