/*
 * Turns each Preferences snapshot into the saved level stored under the band-0 key, yielding 0
 * when nothing is stored.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EqBandLevelFlow0(private val source: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { prefs ->
            collector.emit(prefs[intPreferencesKey("four_band_eq_level_0")] ?: 0)
        }
    }
}
