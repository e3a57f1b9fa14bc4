/*
 * Turns each DataStore Preferences snapshot into a ThemeMode by reading the enum name stored under
 * key and passing it to the wrapped collector.
 */
package com.jalvedex.android

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

class RememberEnumPreferenceCollector5(private val collector: FlowCollector<ThemeMode>, private val key: Preferences.Key<String>, private val defaultValue: ThemeMode) : FlowCollector<Preferences> {
    /**
     * Emits once per snapshot, even when the stored name has not changed.
     */
    override suspend fun emit(value: Preferences) {
        // Missing or unknown stored names fall back to the default
        collector.emit(
            value[key]
                ?.let { runCatching { ThemeMode.valueOf(it) }.getOrNull() }
                ?: defaultValue
        )
    }
}
