/*
 * Collects upstream through a LikedAlbumsFlowMap2Collector wrapped around the caller's collector,
 * so every album list passes through that wrapper before reaching the caller.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.Album
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Liked albums, each emitted list sorted by the albums' joined artist names. */
class LikedAlbumsFlowMap2(private val upstream: Flow<List<Album>>) : Flow<List<Album>> {
    override suspend fun collect(collector: FlowCollector<List<Album>>) {
        upstream.collect(LikedAlbumsFlowMap2Collector(collector))
    }
}
