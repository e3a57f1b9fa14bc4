/*
 * Maps each Preferences snapshot from the source to the deep-bass switch state, falling back to
 * false when the key is unset.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeepBassEnabledFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once per upstream snapshot, so unchanged values repeat without filtering.
        source.collect { prefs ->
            collector.emit(prefs[booleanPreferencesKey("deep_bass_enabled_v1")] ?: false)
        }
    }
}
