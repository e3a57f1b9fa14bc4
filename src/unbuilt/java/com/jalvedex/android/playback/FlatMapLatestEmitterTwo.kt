/*
 * Forwards every value of the dao's observeMetadataState flow for the given MediaMetadata's id
 * into the collector; a null value passes a null id instead.
 */
package com.jalvedex.android.playback

import com.jalvedex.android.models.MediaMetadata
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestEmitterTwo(val service: MusicService) {
    suspend fun invoke(collector: FlowCollector<Any>, value: Any?) {
        val mediaId = (value as MediaMetadata?)?.id
        collector.emitAll(service.database.dao.observeMetadataState(mediaId))
        return Unit
    }
}
