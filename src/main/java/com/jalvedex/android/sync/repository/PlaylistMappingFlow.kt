/*
 * Wraps an upstream playlist flow so that each collector receives mapped entity lists. Every
 * collect call collects the upstream again.
 */
package com.jalvedex.android.sync.repository

import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.sync.local.UserPlaylistEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow transformation: maps Playlist entities to UserPlaylistEntity.
 */
internal class PlaylistMappingFlow(
    private val flow: Flow<List<Playlist>>,
) : Flow<List<UserPlaylistEntity>> {
    override suspend fun collect(collector: FlowCollector<List<UserPlaylistEntity>>) {
        flow.collect(
            PlaylistMappingCollector(collector)
        )
    }
}
