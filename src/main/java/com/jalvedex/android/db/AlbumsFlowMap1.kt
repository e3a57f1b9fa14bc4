/*
 * A cold flow: each collect call starts a fresh upstream collection and wraps the caller's
 * collector in AlbumsFlowMap1Collector, so every upstream list arrives title-sorted.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.Album
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlbumsFlowMap1(upstream: Flow<List<Album>>) : Flow<List<Album>> {
    private val upstream: Flow<List<Album>>
    override suspend fun collect(collector: FlowCollector<List<Album>>) {
        upstream.collect(
            AlbumsFlowMap1Collector(
                collector
            )
        )
    }

    init {
        this.upstream = upstream
    }
}
