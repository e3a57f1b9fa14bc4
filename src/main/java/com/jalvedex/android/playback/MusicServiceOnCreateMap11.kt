/*
 * Maps each preference snapshot from the upstream flow to the Int stored under
 * serviceIntSettingKey, emitting one value per snapshot.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.serviceIntSettingKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicServiceOnCreateMap11(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A snapshot without the key emits 0, so an unset value and a stored 0 look the same
        // downstream.
        upstream.collect { value ->
            collector.emit(
                value[serviceIntSettingKey] ?: 0
            )
        }
    }
}
