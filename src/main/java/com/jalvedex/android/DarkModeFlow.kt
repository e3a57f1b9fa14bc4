/*
 * Maps a Preferences flow to a DarkMode flow by reading one string key from each upstream snapshot
 * and parsing it by enum name, emitting one value per snapshot.
 */
package com.jalvedex.android

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.ui.screens.settings.DarkMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DarkModeFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: DarkMode
) : Flow<DarkMode> {
    override suspend fun collect(collector: FlowCollector<DarkMode>) {
        // Upstream is collected anew for each call to collect, so every collector gets its own
        // subscription.
        upstream.collect { prefs ->
            val value = prefs[key]?.let {
                try {
                    DarkMode.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    defaultValue
                }
            } ?: defaultValue
            collector.emit(value)
        }
    }
}
