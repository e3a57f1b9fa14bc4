/*
 * Emits the level stored under the band-2 key for each incoming Preferences snapshot, or 0 if the
 * key was never written.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EqBandLevelFlow2(private val source: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Nothing is read until a collector subscribes, and the upstream stays active while
        // collection continues.
        source.collect { prefs ->
            collector.emit(prefs[intPreferencesKey("four_band_eq_level_2")] ?: 0)
        }
    }
}
