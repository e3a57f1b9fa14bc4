/*
 * Turns each list of playlist records from upstream into a list of sync entities and forwards it
 * downstream. Missing or unconvertible times fall back to the current time.
 */
package com.jalvedex.android.sync.repository

import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.sync.local.UserPlaylistEntity
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistMappingCollector(
    private val collector: FlowCollector<List<UserPlaylistEntity>>,
) : FlowCollector<List<Playlist>> {
    override suspend fun emit(value: List<Playlist>) {
        val entities =
            value.map { playlist ->
                // Convert LocalDateTime to Long timestamp
                val createdAtTimestamp =
                    try {
                        (playlist.playlist.createdAt ?: LocalDateTime.now())
                            .toInstant(ZoneOffset.UTC)
                            .toEpochMilli()
                    } catch (e: Exception) {
                        // Any conversion failure falls back to the system clock, so every entity
                        // gets a timestamp.
                        System.currentTimeMillis()
                    }

                val lastUpdateTimestamp =
                    try {
                        (playlist.playlist.lastUpdateTime ?: LocalDateTime.now())
                            .toInstant(ZoneOffset.UTC)
                            .toEpochMilli()
                    } catch (e: Exception) {
                        System.currentTimeMillis()
                    }

                // Every entity starts with false and null for its last two fields, whatever the
                // source playlist holds.
                UserPlaylistEntity(
                    playlist.playlist.id,
                    playlist.playlist.name,
                    createdAtTimestamp,
                    lastUpdateTimestamp,
                    false,
                    null,
                )
            }
        // Suspends until downstream has handled the list, so lists arrive in order.
        collector.emit(entities)
    }
}
