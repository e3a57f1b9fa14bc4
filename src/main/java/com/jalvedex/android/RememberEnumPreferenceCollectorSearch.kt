/*
 * Turns each DataStore Preferences snapshot into a SearchSource by reading the enum name stored
 * under key and passing it to the wrapped collector.
 */
package com.jalvedex.android

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.SearchSource
import kotlinx.coroutines.flow.FlowCollector

class RememberEnumPreferenceCollectorSearch(private val collector: FlowCollector<SearchSource>, private val key: Preferences.Key<String>, private val defaultValue: SearchSource) : FlowCollector<Preferences> {
    /**
     * valueOf matches names exactly, so a stored name that differs only in letter case also yields
     * defaultValue.
     */
    override suspend fun emit(value: Preferences) {
        // Missing or unknown stored names fall back to the default
        collector.emit(
            value[key]
                ?.let { runCatching { SearchSource.valueOf(it) }.getOrNull() }
                ?: defaultValue
        )
    }
}
