/*
 * Turns a stream of preference snapshots into a stream of one integer setting; each collect call
 * collects the upstream again.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicServiceOnCreateMap5(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MusicServiceOnCreateMap5Collector<Any?>(collector))
    }
}
