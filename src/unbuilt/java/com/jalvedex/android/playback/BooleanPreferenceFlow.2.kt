/*
 * Reads the flag stored under preferenceKeyBoolean from every Preferences snapshot, defaulting to
 * false when the key is absent.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.preferenceKeyBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One emission per snapshot, with no filtering, so consecutive values can be identical.
        source.collect { prefs ->
            collector.emit(prefs[preferenceKeyBoolean] ?: false)
        }
    }
}
