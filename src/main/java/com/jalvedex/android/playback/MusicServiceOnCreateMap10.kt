/*
 * Maps each preference snapshot from the upstream flow to the value stored under serviceSwitchKey,
 * emitting one Boolean per snapshot.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.serviceSwitchKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicServiceOnCreateMap10(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // When serviceSwitchKey is absent the emitted value is false, and identical consecutive
        // values pass through unchanged.
        upstream.collect { value ->
            collector.emit(
                value[serviceSwitchKey] ?: false
            )
        }
    }
}
