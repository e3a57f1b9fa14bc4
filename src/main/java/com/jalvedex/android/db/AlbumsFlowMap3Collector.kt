/*
 * Passes each emitted album list through the applyOrder extension with the stored ascending flag
 * and forwards the result to the downstream collector.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.Album
import com.jalvedex.android.extensions.applyOrder
import kotlinx.coroutines.flow.FlowCollector

class AlbumsFlowMap3Collector(downstream: FlowCollector<List<Album>>, ascending: Boolean) :
    FlowCollector<List<Album>> {
    private val downstream: FlowCollector<List<Album>>
    private val ascending: Boolean
    override suspend fun emit(value: List<Album>) {
        // emit suspends until downstream finishes, so a slow consumer holds back the upstream
        // flow.
        downstream.emit(value.applyOrder(ascending))
    }

    init {
        this.downstream = downstream
        this.ascending = ascending
    }
}
