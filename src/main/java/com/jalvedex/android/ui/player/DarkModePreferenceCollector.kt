/*
 * Turns each DataStore Preferences snapshot into a DarkMode and passes it on, so a Preferences
 * flow collected with it emits one DarkMode per snapshot.
 */
package com.jalvedex.android.ui.player

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.ui.screens.settings.DarkMode
import kotlinx.coroutines.flow.FlowCollector

private class DarkModePreferenceCollector(
    private val collector: FlowCollector<DarkMode>,
    private val key: Preferences.Key<String>,
    private val defaultValue: DarkMode,
) : FlowCollector<Preferences> {
    /**
     * valueOf matches exact constant names only, so a stored name differing just in letter case
     * also yields defaultValue.
     */
    override suspend fun emit(value: Preferences) {
        // A missing or no longer valid stored name falls back to the default.
        collector.emit(
            value[key]?.let { storedValue ->
                runCatching { DarkMode.valueOf(storedValue) }.getOrDefault(defaultValue)
            } ?: defaultValue,
        )
    }
}
