/*
 * Starts playback of a song the caller has already fetched, as a queue holding just that song and
 * named after the section.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.ListQueue

internal class SongPlayOnMainSecond(
    private val playerConnection: PlayerConnection,
    private val section: RecommendationSection,
    private val song: Song
) {
    suspend fun invoke() {
        // The caller picks the thread, because nothing here moves the call to Main.
        playerConnection.playQueue(ListQueue(section.title, listOf(song.toMediaItem())))
    }
}
