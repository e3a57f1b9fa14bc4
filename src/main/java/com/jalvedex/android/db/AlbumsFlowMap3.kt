/*
 * Wraps an upstream album-list flow and passes every list through AlbumsFlowMap3Collector. The
 * ascending flag is fixed at construction, so changing the direction needs a new instance.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.Album
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlbumsFlowMap3(upstream: Flow<List<Album>>, ascending: Boolean) : Flow<List<Album>> {
    private val upstream: Flow<List<Album>>
    /**
     * The same value goes to each collector created in collect.
     */
    private val ascending: Boolean
    override suspend fun collect(collector: FlowCollector<List<Album>>) {
        upstream.collect(
            AlbumsFlowMap3Collector(
                collector,
                ascending
            )
        )
    }

    init {
        this.upstream = upstream
        this.ascending = ascending
    }
}
