/*
 * Turns a stream of preference snapshots into a stream of one text setting; each collect call
 * collects the upstream again.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicServiceOnCreateMap3(private val upstream: Flow<Preferences>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(MusicServiceOnCreateMap3Collector<Any?>(collector))
    }
}
