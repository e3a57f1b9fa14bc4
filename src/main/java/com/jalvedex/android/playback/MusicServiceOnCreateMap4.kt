/*
 * Turns a stream of preference snapshots into a stream of one Boolean setting; each collect call
 * collects the upstream again.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicServiceOnCreateMap4(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MusicServiceOnCreateMap4Collector<Any?>(collector))
    }
}
